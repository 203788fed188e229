/*
 * Wires a terms list screen held in a drawer: the root view is the drawer itself, the navigation
 * panel gets its own nested binding, and the search field drives filtering. Each text change is
 * copied into the filter state and then passed to the view model's search. Each step is skipped
 * while its target is unset, so setFilterState and setViewModel may be called in either order.
 * setViewModel gives the list the view model's adapter, and setHandler routes search focus changes
 * to the activity.
 */
package bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.ui.activities.DemoTermsActivity;

import model.FilterState;
import viewmodels.TermsViewModel;

public class ActivityListOfTermsBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationLayoutBinding navigationLayout;
    public final View progressBar;
    public final EditText searchText;
    public final RecyclerView termsList;
    public final Toolbar toolbar;
    private FilterState filterState;
    private TermsViewModel viewModel;

    public ActivityListOfTermsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The cast requires the layout's root element to be a DrawerLayout; any other root throws
        // ClassCastException while binding.
        drawerLayout = (DrawerLayout) root;
        // The nested binding is built from the view found by R.id.navigationView inside this root.
        navigationLayout = new NavigationLayoutBinding(component, root.findViewById(R.id.navigationView));
        progressBar = root.findViewById(R.id.progressBar);
        searchText = root.findViewById(R.id.searchText);
        termsList = root.findViewById(R.id.termsList);
        toolbar = root.findViewById(R.id.toolbar);
        // The search text is bound both ways to filterState.query and filters the list as it changes.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter state is updated before the search runs, so the query it holds
                // already matches the search the view model receives.
                if (filterState != null) {
                    filterState.setQuery(s.toString());
                }
                if (viewModel != null) {
                    viewModel.onSearchQuery(s.toString());
                }
            }
        });
    }

    public void setFilterState(FilterState filterState) {
        this.filterState = filterState;
        // EditText.setText fires the watcher above, so the stored query is written back into the
        // same filter state and, if a view model is already set, the search runs again with it.
        searchText.setText(filterState.getQuery());
    }

    /** The list shows viewModel.adapter. */
    public void setViewModel(TermsViewModel viewModel) {
        this.viewModel = viewModel;
        termsList.setAdapter(viewModel.getAdapter());
    }

    /** The search field's focus goes to handler.searchFocusListener. */
    public void setHandler(DemoTermsActivity handler) {
        searchText.setOnFocusChangeListener(handler.searchFocusListener);
    }
}
