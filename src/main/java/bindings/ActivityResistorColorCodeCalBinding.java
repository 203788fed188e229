package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityResistorColorCodeCalBinding extends ViewDataBinding {
    public ActivityResistorColorCodeCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
