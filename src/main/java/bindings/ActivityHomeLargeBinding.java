/*
 * Wraps a layout's root view with a field count of zero and stores no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeLargeBinding extends ViewDataBinding {
    public ActivityHomeLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
