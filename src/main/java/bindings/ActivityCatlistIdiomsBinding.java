/*
 * Gives ViewDataBinding the root view and zero observed fields, and nothing more.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCatlistIdiomsBinding extends ViewDataBinding {
    public ActivityCatlistIdiomsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
