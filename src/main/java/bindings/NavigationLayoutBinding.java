package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavigationLayoutBinding extends ViewDataBinding {
    public NavigationLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
