package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NutrientValuesBinding extends ViewDataBinding {
    public NutrientValuesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
