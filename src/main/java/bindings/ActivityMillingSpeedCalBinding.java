package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMillingSpeedCalBinding extends ViewDataBinding {
    public ActivityMillingSpeedCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
