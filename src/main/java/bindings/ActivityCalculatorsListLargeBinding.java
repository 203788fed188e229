/*
 * Wraps the root of a layout for data binding, tracking no fields and finding no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCalculatorsListLargeBinding extends ViewDataBinding {
    public ActivityCalculatorsListLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
