/*
 * Looks up a search field, a no-result view and a list once from the root, leaving all filtering
 * and visibility changes to the activity.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

public class ActivityQuotesListBinding extends ViewDataBinding {
    public final EditText searchEditText;
    public final View noResultView;
    public final RecyclerView quotesRecyclerView;

    public ActivityQuotesListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // A lookup returns null when the layout has no view with that id.
        searchEditText = root.findViewById(R.id.searchEditText);
        noResultView = root.findViewById(R.id.noResultView);
        quotesRecyclerView = root.findViewById(R.id.quotesRecyclerView);
    }
}
