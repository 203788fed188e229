package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBernoulliTheoremCalBinding extends ViewDataBinding {
    public ActivityBernoulliTheoremCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
