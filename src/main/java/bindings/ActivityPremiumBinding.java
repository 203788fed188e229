package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPremiumBinding extends ViewDataBinding {
    public ActivityPremiumBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
