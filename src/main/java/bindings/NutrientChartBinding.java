package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NutrientChartBinding extends ViewDataBinding {
    public NutrientChartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
