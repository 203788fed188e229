/*
 * Binds the root view with zero observed fields and holds no views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHelpBinding extends ViewDataBinding {
    public ActivityHelpBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
