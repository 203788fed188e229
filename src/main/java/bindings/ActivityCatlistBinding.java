/*
 * Binds a root view with a local field count of zero and stores no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCatlistBinding extends ViewDataBinding {
    public ActivityCatlistBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
