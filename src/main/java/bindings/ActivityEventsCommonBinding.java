/*
 * Binds a root view with no observed local fields and keeps no view references.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityEventsCommonBinding extends ViewDataBinding {
    public ActivityEventsCommonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
