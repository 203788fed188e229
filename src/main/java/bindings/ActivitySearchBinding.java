/*
 * Looks up a search screen's overlay, clear and contribute buttons, empty view, results list and
 * input once from the root. No listeners or data are attached here, so the activity drives all of
 * them.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

public class ActivitySearchBinding extends ViewDataBinding {
    public final View backgroundOverlay;
    public final View clearButton;
    public final View contributeButton;
    public final View emptyView;
    public final RecyclerView resultsList;
    public final EditText searchInput;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backgroundOverlay = root.findViewById(R.id.backgroundOverlay);
        // clearButton and contributeButton are typed as plain View, so only View methods such as
        // setOnClickListener are available without a cast.
        clearButton = root.findViewById(R.id.clearButton);
        contributeButton = root.findViewById(R.id.contributeButton);
        emptyView = root.findViewById(R.id.emptyView);
        resultsList = root.findViewById(R.id.resultsList);
        searchInput = root.findViewById(R.id.searchInput);
    }
}
