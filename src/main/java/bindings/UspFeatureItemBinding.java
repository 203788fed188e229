package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UspFeatureItemBinding extends ViewDataBinding {
    public UspFeatureItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
