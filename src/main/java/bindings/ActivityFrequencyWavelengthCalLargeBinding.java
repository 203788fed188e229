/*
 * Wraps the root view of a layout for data binding, with no observed fields and no view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFrequencyWavelengthCalLargeBinding extends ViewDataBinding {
    public ActivityFrequencyWavelengthCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
