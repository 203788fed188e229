/*
 * Binds one tips row. A tap on the row asks TipsViewModel to show the tip dialog for the row's
 * position, and a tap on the contribute icon asks it to open contribution for the stored term.
 * Both listeners read the fields only when tapped, so the setters can run in any order after
 * construction.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.BR;
import com.seltavik.ld.dict.R;

import viewmodels.TipsViewModel;

public class TermListTipsBinding extends ViewDataBinding {
    public final TextView termName;
    public final View contributeIcon;
    private String term;
    private TipsViewModel viewModel;
    private Integer position;

    public TermListTipsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        termName = root.findViewById(R.id.termName);
        contributeIcon = root.findViewById(R.id.contributeIcon);
        // The row's click: viewModel.showTipDialog(view, position).
        root.setOnClickListener(v -> {
            // Row taps need both the view model and a position; until the adapter sets them, taps
            // are ignored.
            if (viewModel != null && position != null) {
                viewModel.showTipDialog(v, position);
            }
        });
        // The contribute icon: viewModel.openContribute(view, term).
        contributeIcon.setOnClickListener(v -> {
            // Only the view model is checked, so a tap before setTerm passes a null term to
            // openContribute.
            if (viewModel != null) {
                viewModel.openContribute(v, term);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.position is handled; other ids return false. A non-Integer value throws
        // ClassCastException.
        if (variableId == BR.position) {
            position = (Integer) value;
            return true;
        }
        return false;
    }

    public void setTerm(String term) {
        // The term is only stored for the contribute tap; termName is not filled from it here.
        this.term = term;
    }

    public void setViewModel(TipsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
