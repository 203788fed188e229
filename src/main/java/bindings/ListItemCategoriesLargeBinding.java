/*
 * Wraps its layout's root for the data-binding base class, with no view fields or listeners at
 * all.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCategoriesLargeBinding extends ViewDataBinding {
    public ListItemCategoriesLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
