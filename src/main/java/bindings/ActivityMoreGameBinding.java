/*
 * Binds a screen whose single list shows the adapter supplied by the view model.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import screens.MoreGameViewModel;

public class ActivityMoreGameBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private MoreGameViewModel viewModel;

    public ActivityMoreGameBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /** The layout binds the list's adapter to the view model's. */
    public void setViewModel(MoreGameViewModel viewModel) {
        this.viewModel = viewModel;
        // Calling setViewModel again swaps in the new view model's adapter, replacing the old one.
        recyclerView.setAdapter(viewModel.getAdapter());
    }
}
