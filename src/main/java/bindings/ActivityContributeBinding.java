package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContributeBinding extends ViewDataBinding {
    public ActivityContributeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
