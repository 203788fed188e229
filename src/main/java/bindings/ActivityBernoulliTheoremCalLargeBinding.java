/*
 * Wraps a layout's root view for data binding with no observed fields, and keeps no view
 * references.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBernoulliTheoremCalLargeBinding extends ViewDataBinding {
    public ActivityBernoulliTheoremCalLargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
