/*
 * Binds a root view for data binding with no observed fields and no view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeLoginBinding extends ViewDataBinding {
    public ActivityHomeLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
