/*
 * Wraps its layout's root for the data-binding base class and adds no view fields, variables or
 * listeners.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityYoungModulusCalLargeBinding extends ViewDataBinding {
    public ActivityYoungModulusCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
