package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicItemsBinding extends ViewDataBinding {
    public TopicItemsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
