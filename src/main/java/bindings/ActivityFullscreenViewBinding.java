package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFullscreenViewBinding extends ViewDataBinding {
    public ActivityFullscreenViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
