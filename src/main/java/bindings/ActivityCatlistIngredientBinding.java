package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCatlistIngredientBinding extends ViewDataBinding {
    public ActivityCatlistIngredientBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
