/*
 * Binds a three-field calculator screen: the voltage, current and resistance fields write into a
 * shared inputs object, and the view model handles calculate, reset and the result text. setInputs
 * must come before any typing, because the watchers registered in the constructor write through
 * mInputs. The result layout is only looked up; this binding never sets its visibility.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import model.OhmLawInputs;
import viewmodel.OhmLawViewModel;

public class ActivityOhmLawCalBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final EditText voltageInput;
    public final EditText currentInput;
    public final EditText resistanceInput;
    public final Button calculateButton;
    public final Button resetButton;
    public final LinearLayout resultLayout;
    public final TextView resultText;
    /**
     * The inputs object the three field watchers write to; it is null until setInputs runs.
     */
    private OhmLawInputs mInputs;

    public ActivityOhmLawCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        voltageInput = root.findViewById(R.id.voltageInput);
        currentInput = root.findViewById(R.id.currentInput);
        resistanceInput = root.findViewById(R.id.resistanceInput);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultLayout = root.findViewById(R.id.resultLayout);
        resultText = root.findViewById(R.id.resultText);
        // Voltage, current and resistance map to the first, second and third values, the same
        // order setInputs reads them back.
        BindingAdapters.setTextWatcher(voltageInput, text -> mInputs.setFirstValue(text));
        BindingAdapters.setTextWatcher(currentInput, text -> mInputs.setSecondValue(text));
        BindingAdapters.setTextWatcher(resistanceInput, text -> mInputs.setThirdValue(text));
    }

    public void setInputs(OhmLawInputs inputs) {
        mInputs = inputs;
        BindingAdapters.setText(voltageInput, inputs.getFirstValue());
        BindingAdapters.setText(currentInput, inputs.getSecondValue());
        BindingAdapters.setText(resistanceInput, inputs.getThirdValue());
    }

    /**
     * Attaches the click handlers and the result text only; the view model itself is not stored,
     * and a second call replaces both handlers.
     */
    public void setViewModel(OhmLawViewModel viewModel) {
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
