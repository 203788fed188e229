/*
 * Looks up a grid screen's search input, list and background view once from the root, so the
 * activity can use them directly; no data is bound here.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

public class ActivityMarvelGridListBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final RecyclerView recyclerView;
    public final View backgroundImage;

    public ActivityMarvelGridListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup returns null if the layout has no view with that id.
        searchInput = root.findViewById(R.id.searchInput);
        recyclerView = root.findViewById(R.id.recyclerView);
        backgroundImage = root.findViewById(R.id.backgroundImage);
    }
}
