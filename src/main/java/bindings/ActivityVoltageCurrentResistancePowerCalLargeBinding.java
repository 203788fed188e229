/*
 * Wraps its layout's root for the data-binding base class and adds no view fields, variables or
 * listeners of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVoltageCurrentResistancePowerCalLargeBinding extends ViewDataBinding {
    public ActivityVoltageCurrentResistancePowerCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
