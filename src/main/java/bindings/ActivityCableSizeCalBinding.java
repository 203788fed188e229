package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCableSizeCalBinding extends ViewDataBinding {
    public ActivityCableSizeCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
