/*
 * Gives typed access to a layout whose root is itself the NavigationView.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public class NavigationLayoutBinding extends ViewDataBinding {
    public final NavigationView navigationView;

    public NavigationLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The cast throws ClassCastException if the layout's root is any other kind of view.
        navigationView = (NavigationView) root;
    }
}
