package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityExperimentTopicsBinding extends ViewDataBinding {
    public ActivityExperimentTopicsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
