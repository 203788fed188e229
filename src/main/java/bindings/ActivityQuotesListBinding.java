package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityQuotesListBinding extends ViewDataBinding {
    public ActivityQuotesListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
