package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySimpleCalculatorsBinding extends ViewDataBinding {
    public ActivitySimpleCalculatorsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
