/*
 * Binds a layout's root view with zero observed fields and stores no child views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFullscreenViewNewBinding extends ViewDataBinding {
    public ActivityFullscreenViewNewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
