/*
 * Passes only the root view to the data-binding base with zero observed fields; no views or
 * setters.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPuzzleGameBinding extends ViewDataBinding {
    public ActivityPuzzleGameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
