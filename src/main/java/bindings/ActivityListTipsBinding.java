/*
 * Binds a tips list screen: the search text feeds a filter state and the view model's filter, the
 * list takes the view model's adapter, and focus changes go to the activity. Both search targets
 * are null-checked, so the text may change before either setter has run.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.TipsListActivity;

import model.FilterState;
import viewmodels.TipsViewModel;

public class ActivityListTipsBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final View backgroundImage;
    /**
     * The filter state that receives each search text; set by setAdapter and null until then.
     */
    private FilterState adapter;
    private TipsViewModel viewModel;

    public ActivityListTipsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        searchEditText = root.findViewById(R.id.searchEditText);
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
        backgroundImage = root.findViewById(R.id.backgroundImage);
        // The search text is bound both ways to adapter.query and filters the list as it changes.
        BindingAdapters.setTextWatcher(searchEditText, text -> {
            if (adapter != null) {
                adapter.setQuery(text);
            }
            if (viewModel != null) {
                viewModel.filter(text);
            }
        });
    }

    public void setAdapter(FilterState adapter) {
        this.adapter = adapter;
        // Restores the saved query into the field when the filter state is bound.
        searchEditText.setText(adapter.getQuery());
    }

    /** The list shows the view model's adapter. */
    public void setViewModel(TipsViewModel viewModel) {
        this.viewModel = viewModel;
        recyclerView.setAdapter(viewModel.getAdapter());
    }

    /** The search field's focus goes to listener.searchFocusListener. */
    public void setListener(TipsListActivity listener) {
        searchEditText.setOnFocusChangeListener(listener.searchFocusListener);
    }
}
