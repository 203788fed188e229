package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemCategoriesBinding extends ViewDataBinding {
    public ListItemCategoriesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
