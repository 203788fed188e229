/*
 * Connects a searchable nutrient list. Each edit of the search text goes first to the
 * FilterState's query and then to the view model's filter, and the order icon asks the view model
 * to reverse the list. setTipsAdapter writes the saved query back into the field, and that fires
 * the same watcher. So calling setViewModel before setTipsAdapter filters the list by the restored
 * query at once; in the other order the list stays unfiltered until the next edit.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.IngredientNutritionValActivity;

import model.FilterState;
import viewmodels.NutrientTermsViewModel;

public class NutrientValuesBinding extends ViewDataBinding {
    public final EditText searchView;
    public final RecyclerView recyclerView;
    public final View dimOverlay;
    public final ImageView favouriteIcon;
    private FilterState tipsAdapter;
    private NutrientTermsViewModel viewModel;

    public NutrientValuesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        searchView = root.findViewById(R.id.searchView);
        recyclerView = root.findViewById(R.id.recyclerView);
        dimOverlay = root.findViewById(R.id.dimOverlay);
        favouriteIcon = root.findViewById(R.id.favouriteIcon);
        // The search text is bound both ways to tipsAdapter.query and filters the list as it changes.
        BindingAdapters.setTextWatcher(searchView, text -> {
            // Both targets are optional, so edits made before either is set are simply not
            // forwarded.
            if (tipsAdapter != null) {
                tipsAdapter.setQuery(text);
            }
            // For example, typing "ca" stores "ca" as the query and then filters by "ca", in that
            // order.
            if (viewModel != null) {
                viewModel.filter(text);
            }
        });
        // The order icon: viewModel.reverseOrder().
        favouriteIcon.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.reverseOrder();
            }
        });
    }

    public void setTipsAdapter(FilterState tipsAdapter) {
        this.tipsAdapter = tipsAdapter;
        // A plain setText, unlike BindingAdapters.setText, fires the watcher even when the text is
        // unchanged, which reapplies the filter.
        searchView.setText(tipsAdapter.getQuery());
    }

    /** The list shows the view model's adapter. */
    public void setViewModel(NutrientTermsViewModel viewModel) {
        this.viewModel = viewModel;
        // A null view model throws here; each call replaces the list's adapter.
        recyclerView.setAdapter(viewModel.getAdapter());
    }

    /** The search field's focus goes to listener.focusListener. */
    public void setListener(IngredientNutritionValActivity listener) {
        // This replaces any earlier focus listener on the field.
        searchView.setOnFocusChangeListener(listener.focusListener);
    }
}
