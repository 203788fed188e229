package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTermsdetailBinding extends ViewDataBinding {
    public ActivityTermsdetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
