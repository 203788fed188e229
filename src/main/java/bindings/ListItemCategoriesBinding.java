/*
 * Binds one category tile: the title shows the name, and a tap on the whole tile asks
 * CategoryViewModel to animate and open the tile's position. The click listener is attached in the
 * constructor but reads viewModel and position only when tapped, so both can be set later, in
 * either order. Until both are set, taps do nothing.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.BR;
import com.seltavik.ld.dict.R;

import viewmodels.CategoryViewModel;

public class ListItemCategoriesBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;
    private CategoryViewModel viewModel;
    private Integer position;

    public ListItemCategoriesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        image = root.findViewById(R.id.image);
        title = root.findViewById(R.id.title);
        // The tile's click: viewModel.animateAndOpen(view, position).
        root.setOnClickListener(v -> {
            // Skipping on null avoids a NullPointerException for taps that arrive before the list
            // adapter has bound the row.
            if (viewModel != null && position != null) {
                viewModel.animateAndOpen(v, position);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.position is handled, and returning false tells the caller that any other id is
        // not a variable of this binding. A value that is not an Integer throws
        // ClassCastException, and null clears the position so taps are ignored again.
        if (variableId == BR.position) {
            position = (Integer) value;
            return true;
        }
        return false;
    }

    public void setName(String name) {
        title.setText(name);
    }

    public void setViewModel(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
