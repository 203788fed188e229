package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMarvelGridListBinding extends ViewDataBinding {
    public ActivityMarvelGridListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
