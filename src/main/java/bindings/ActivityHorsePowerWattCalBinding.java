package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHorsePowerWattCalBinding extends ViewDataBinding {
    public ActivityHorsePowerWattCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
