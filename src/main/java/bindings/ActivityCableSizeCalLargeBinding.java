/*
 * Binds a layout's root view with zero observed local fields and holds no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCableSizeCalLargeBinding extends ViewDataBinding {
    public ActivityCableSizeCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
