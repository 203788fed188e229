/*
 * Gives ViewDataBinding the root view and no observed fields, and finds no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBinding extends ViewDataBinding {
    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
