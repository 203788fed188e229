package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPowerFactorCalBinding extends ViewDataBinding {
    public ActivityPowerFactorCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
