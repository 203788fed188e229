package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOhmLawCalBinding extends ViewDataBinding {
    public ActivityOhmLawCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
