/*
 * Binds a terms list held in a drawer: the root is the drawer, the navigation panel gets a nested
 * binding, the search field filters the list, and an empty-state link opens the contribute flow
 * with the current query. The search watcher and the link both check their targets for null. As a
 * result, setSearchModel and setViewModel may come in either order, and a click made before both
 * are set does nothing. setHandler routes search focus changes to the activity.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.TermsActivityIngredients;

import model.FilterState;
import viewmodels.TermsViewModel;

public class ActivityTermlistBinding extends ViewDataBinding {
    public final View backgroundLayout;
    public final NavigationLayoutBinding drawerContent;
    public final DrawerLayout drawerLayout;
    public final View noResultsView;
    public final EditText searchField;
    public final RecyclerView termList;
    public final Toolbar toolbar;
    /**
     * The filter state holding the current query; both the watcher and the contribute link read or
     * write it, and it is null until setSearchModel runs.
     */
    private FilterState searchModel;
    private TermsViewModel viewModel;

    public ActivityTermlistBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backgroundLayout = root.findViewById(R.id.backgroundLayout);
        drawerContent = new NavigationLayoutBinding(component, root.findViewById(R.id.navigationView));
        // The cast needs the layout's root element to be a DrawerLayout; any other root throws
        // ClassCastException while binding.
        drawerLayout = (DrawerLayout) root;
        noResultsView = root.findViewById(R.id.noResultsView);
        searchField = root.findViewById(R.id.searchField);
        termList = root.findViewById(R.id.termList);
        toolbar = root.findViewById(R.id.toolbar);
        // The search text is bound both ways to searchModel.query and filters the list as it changes.
        BindingAdapters.setTextWatcher(searchField, text -> {
            if (searchModel != null) {
                searchModel.setQuery(text);
            }
            if (viewModel != null) {
                viewModel.onSearchQuery(text);
            }
        });
        // The contribute link of the empty view: viewModel.openContribute(view, searchModel.query).
        root.findViewById(R.id.contributeLink).setOnClickListener(v -> {
            if (viewModel != null && searchModel != null) {
                // The query is read at click time, so it holds the latest text the watcher stored.
                viewModel.openContribute(v, searchModel.getQuery());
            }
        });
    }

    public void setSearchModel(FilterState searchModel) {
        this.searchModel = searchModel;
        // The field's watcher stores this text back into the same search model and reruns the
        // search if a view model is already set.
        searchField.setText(searchModel.getQuery());
    }

    /** The list shows viewModel.adapter. */
    public void setViewModel(TermsViewModel viewModel) {
        this.viewModel = viewModel;
        // Calling setViewModel again swaps in the new view model's adapter and makes the watcher
        // and link use it.
        termList.setAdapter(viewModel.getAdapter());
    }

    /** The search field's focus goes to handler.searchFocusListener. */
    public void setHandler(TermsActivityIngredients handler) {
        searchField.setOnFocusChangeListener(handler.searchFocusListener);
    }
}
