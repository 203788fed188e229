package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityListTipsBinding extends ViewDataBinding {
    public ActivityListTipsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
