package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UspCommonFeaturesBinding extends ViewDataBinding {
    public UspCommonFeaturesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
