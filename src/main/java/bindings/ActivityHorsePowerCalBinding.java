package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHorsePowerCalBinding extends ViewDataBinding {
    public ActivityHorsePowerCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
