package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityContactUsOptionsBinding extends ViewDataBinding {
    public ActivityContactUsOptionsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
