package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityListOfTermsBinding extends ViewDataBinding {
    public ActivityListOfTermsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
