package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMoreGameBinding extends ViewDataBinding {
    public ActivityMoreGameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
