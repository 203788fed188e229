/*
 * Passes the root view to ViewDataBinding with no observed fields, and nothing else.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGetquillesBinding extends ViewDataBinding {
    public ActivityGetquillesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
