/*
 * Wraps a layout's root for data binding with no observed fields and no stored views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCatlistIngredientLargeBinding extends ViewDataBinding {
    public ActivityCatlistIngredientLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
