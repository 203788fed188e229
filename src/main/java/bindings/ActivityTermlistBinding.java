package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTermlistBinding extends ViewDataBinding {
    public ActivityTermlistBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
