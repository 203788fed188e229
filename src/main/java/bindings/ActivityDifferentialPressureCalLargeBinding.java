/*
 * Wraps the root view of a layout for data binding, observing no fields and holding no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDifferentialPressureCalLargeBinding extends ViewDataBinding {
    public ActivityDifferentialPressureCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
