/*
 * Binds one nutrient row: the name and value texts are set directly, and a tap on rowLayout asks
 * NutrientListViewModel to open the row's position. The listener reads viewModel and position only
 * when tapped, so they can be set in either order after construction, and taps are ignored until
 * both are present.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.BR;
import com.seltavik.ld.dict.R;

import viewmodels.NutrientListViewModel;

public class NutrientItemBinding extends ViewDataBinding {
    public final View rowLayout;
    public final TextView nameText;
    public final TextView valueText;
    private NutrientListViewModel viewModel;
    private Integer position;

    public NutrientItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rowLayout = root.findViewById(R.id.rowLayout);
        nameText = root.findViewById(R.id.nameText);
        valueText = root.findViewById(R.id.valueText);
        // The row's click: viewModel.openNutrition(view, position).
        rowLayout.setOnClickListener(v -> {
            // The null checks ignore taps that arrive before the adapter has bound the row.
            if (viewModel != null && position != null) {
                viewModel.openNutrition(v, position);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.position is handled; other ids return false. A non-Integer value throws
        // ClassCastException, and null clears the position.
        if (variableId == BR.position) {
            position = (Integer) value;
            return true;
        }
        return false;
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    public void setValue(String value) {
        valueText.setText(value);
    }

    public void setViewModel(NutrientListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
