package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardMoreGamesBinding extends ViewDataBinding {
    public CardMoreGamesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
