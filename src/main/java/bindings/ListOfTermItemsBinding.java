/*
 * Wraps its layout's root for the data-binding base class, with no view fields or listeners at
 * all.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListOfTermItemsBinding extends ViewDataBinding {
    public ListOfTermItemsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
