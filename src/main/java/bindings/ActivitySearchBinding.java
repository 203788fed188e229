package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBinding extends ViewDataBinding {
    public ActivitySearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
