package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TermListTipsBinding extends ViewDataBinding {
    public TermListTipsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
