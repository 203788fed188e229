/*
 * Wraps its layout's root for the data-binding base class, with no view fields, variables or
 * listeners.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVelocityOfSoundCalBinding extends ViewDataBinding {
    public ActivityVelocityOfSoundCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
