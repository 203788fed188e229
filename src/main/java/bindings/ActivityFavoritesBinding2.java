package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFavoritesBinding2 extends ViewDataBinding {
    public ActivityFavoritesBinding2(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
