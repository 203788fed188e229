/*
 * Holds the views of a category screen: the category list, the drawer, its navigation panel and
 * the toolbar. It hands the list an adapter taken from the view model.
 */
package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import viewmodels.CategoryViewModel;

public class ActivityCatlistIngredientBinding extends ViewDataBinding {
    public final RecyclerView categoryList;
    public final DrawerLayout drawerLayout;
    public final NavigationLayoutBinding navigationLayout;
    public final Toolbar toolbar;

    public ActivityCatlistIngredientBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        categoryList = root.findViewById(R.id.categoryList);
        // The root itself must be the DrawerLayout, or this cast throws.
        drawerLayout = (DrawerLayout) root;
        // The navigation panel gets its own binding, built on the nested view and sharing the same
        // component.
        navigationLayout = new NavigationLayoutBinding(component, root.findViewById(R.id.navigationView));
        toolbar = root.findViewById(R.id.toolbar);
    }

    /** The grid shows viewModel.adapter. */
    public void setViewModel(CategoryViewModel viewModel) {
        categoryList.setAdapter(viewModel.getAdapter());
    }
}
