/*
 * Passes only the root view to the data-binding base, with zero observed fields; it holds no views
 * and has no setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityScoreCardChangedBinding extends ViewDataBinding {
    public ActivityScoreCardChangedBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
