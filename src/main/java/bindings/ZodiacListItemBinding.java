package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ZodiacListItemBinding extends ViewDataBinding {
    public ZodiacListItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
