package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeatureDetailViewBinding extends ViewDataBinding {
    public ActivityFeatureDetailViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
