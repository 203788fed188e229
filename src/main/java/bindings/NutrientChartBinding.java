/*
 * Shows a NutrientListViewModel's list: setViewModel stores the view model and hands its adapter
 * to the RecyclerView found by id. Nothing else is bound, so rows and clicks come from that
 * adapter.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.ld.dict.R;

import viewmodels.NutrientListViewModel;

public class NutrientChartBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    private NutrientListViewModel viewModel;

    public NutrientChartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /** The list shows the view model's adapter. */
    public void setViewModel(NutrientListViewModel viewModel) {
        this.viewModel = viewModel;
        // Each call swaps in the new view model's adapter; a null view model throws here.
        recyclerView.setAdapter(viewModel.getAdapter());
    }
}
