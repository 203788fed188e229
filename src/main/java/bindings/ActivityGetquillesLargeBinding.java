/*
 * Wraps a layout root for data binding, tracking no fields and finding no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityGetquillesLargeBinding extends ViewDataBinding {
    public ActivityGetquillesLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
