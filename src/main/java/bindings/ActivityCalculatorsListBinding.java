/*
 * Passes the root view to ViewDataBinding with no observed fields; no views are looked up.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCalculatorsListBinding extends ViewDataBinding {
    public ActivityCalculatorsListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
