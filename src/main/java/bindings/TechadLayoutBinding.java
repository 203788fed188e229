package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TechadLayoutBinding extends ViewDataBinding {
    public TechadLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
