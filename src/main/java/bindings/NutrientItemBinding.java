package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NutrientItemBinding extends ViewDataBinding {
    public NutrientItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
