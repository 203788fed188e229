/*
 * Holds the views of the favourites screen: the background image, the list, the loading panel, the
 * toolbar, and the drawer with a nested binding for its navigation panel. It only finds these
 * views and sets nothing on them.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

public class ActivityFavoritesBinding extends ViewDataBinding {
    public final View backgroundImage;
    public final DrawerLayout drawerLayout;
    public final RecyclerView favoritesList;
    public final RelativeLayout loadingPanel;
    public final NavigationLayoutBinding navigationDrawer;
    public final Toolbar toolbar;

    public ActivityFavoritesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backgroundImage = root.findViewById(R.id.backgroundImage);
        // The root view itself is the drawer, and any other root type makes this cast throw.
        drawerLayout = (DrawerLayout) root;
        favoritesList = root.findViewById(R.id.favoritesList);
        loadingPanel = root.findViewById(R.id.loadingPanel);
        // The navigation view gets its own NavigationLayoutBinding, made with the same component.
        navigationDrawer = new NavigationLayoutBinding(component, root.findViewById(R.id.navigationView));
        toolbar = root.findViewById(R.id.toolbar);
    }
}
