/*
 * Passes the root view to ViewDataBinding with zero observed fields and finds no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDifferentialPressureCalBinding extends ViewDataBinding {
    public ActivityDifferentialPressureCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
