package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TermsListItemIngBinding extends ViewDataBinding {
    public TermsListItemIngBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
