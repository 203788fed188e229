/*
 * Binds a power factor calculator: three fields write through setTotalKW, setCurrentPF and
 * setRecentPF into a shared data object, and the view model handles calculate, reset and the
 * result text. setData must come before any typing, since the constructor's watchers write through
 * mData. setData also decides whether the result layout shows.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import model.PowerFactorData;
import viewmodel.PowerFactorViewModel;

public class ActivityPowerFactorCalBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final Button calculateButton;
    public final Button resetButton;
    public final LinearLayout resultLayout;
    public final TextView resultText;
    /**
     * The data object the three field watchers write to; it is null until setData runs.
     */
    private PowerFactorData mData;

    public ActivityPowerFactorCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mainLayout = root.findViewById(R.id.mainLayout);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        thirdInput = root.findViewById(R.id.thirdInput);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultLayout = root.findViewById(R.id.resultLayout);
        resultText = root.findViewById(R.id.resultText);
        // The first to third fields map to total kW, current power factor and the value set by
        // setRecentPF, matching the getters setData reads back.
        BindingAdapters.setTextWatcher(firstInput, text -> mData.setTotalKW(text));
        BindingAdapters.setTextWatcher(secondInput, text -> mData.setCurrentPF(text));
        BindingAdapters.setTextWatcher(thirdInput, text -> mData.setRecentPF(text));
    }

    public void setData(PowerFactorData data) {
        mData = data;
        BindingAdapters.setText(firstInput, data.getTotalKW());
        BindingAdapters.setText(secondInput, data.getCurrentPF());
        BindingAdapters.setText(thirdInput, data.getRecentPF());
        // INVISIBLE keeps the result area's space; this binding sets the visibility only here, so
        // a later change in isResultShown is shown only when setData is called again.
        resultLayout.setVisibility(data.isResultShown() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setViewModel(PowerFactorViewModel viewModel) {
        // These listeners capture the view model rather than storing it; a later call replaces
        // both click handlers.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
