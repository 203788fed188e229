package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.BR;
import com.seltavik.ld.dict.R;

import model.EntityListItem;
import viewmodels.TermsViewModel;

public class TermsListItemIngBinding extends ViewDataBinding {
    public final View colorLabel;
    public final TextView lockLabel;
    public final TextView wordText;
    private EntityListItem item;
    private TermsViewModel viewModel;
    private Integer position;

    public TermsListItemIngBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        colorLabel = root.findViewById(R.id.colorLabel);
        lockLabel = root.findViewById(R.id.lockLabel);
        wordText = root.findViewById(R.id.wordText);
        // The row's click: viewModel.onTermClick(view, position).
        root.setOnClickListener(v -> {
            if (viewModel != null && position != null) {
                viewModel.onTermClick(v, position);
            }
        });
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR.position) {
            position = (Integer) value;
            return true;
        }
        return false;
    }

    public void setItem(EntityListItem item) {
        this.item = item;
    }

    /** The lock label shows on a term that is not free while the user has no access. */
    public void setCanAccess(boolean canAccess) {
        lockLabel.setVisibility(!canAccess && item != null && item.getIsFree() != 1 ? View.VISIBLE : View.GONE);
    }

    public void setViewModel(TermsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
