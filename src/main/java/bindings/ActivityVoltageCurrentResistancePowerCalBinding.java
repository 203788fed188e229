/*
 * Wraps its layout's root for the data-binding base class, with no view fields, variables or
 * listeners of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVoltageCurrentResistancePowerCalBinding extends ViewDataBinding {
    public ActivityVoltageCurrentResistancePowerCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
