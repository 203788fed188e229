/*
 * Holds the views of the cable size calculator and keeps a CableSizeInputs object in step with
 * them. The constructor finds the views and sends edits of the three number fields and the
 * one-phase box into mInputs. setInputs stores the inputs and fills the fields, the box and the
 * formula text from them, and setViewModel wires the buttons and the result display. setInputs has
 * to run before the user edits anything, since every listener writes through mInputs.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import model.CableSizeInputs;
import viewmodel.CableSizeViewModel;

public class ActivityCableSizeCalBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    public final EditText ampereLoadInput;
    public final EditText voltageInput;
    public final EditText lengthInput;
    public final Spinner unitSpinner;
    public final CheckBox onePhaseCheck;
    public final RadioGroup optionsRadioGroup;
    public final Button calculateButton;
    public final Button resetButton;
    public final LinearLayout resultLayout;
    public final TextView formulaText;
    public final TextView resultText;
    private CableSizeInputs mInputs;

    public ActivityCableSizeCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mainLayout = root.findViewById(R.id.mainLayout);
        ampereLoadInput = root.findViewById(R.id.ampereLoadInput);
        voltageInput = root.findViewById(R.id.voltageInput);
        lengthInput = root.findViewById(R.id.lengthInput);
        unitSpinner = root.findViewById(R.id.unitSpinner);
        onePhaseCheck = root.findViewById(R.id.onePhaseCheck);
        optionsRadioGroup = root.findViewById(R.id.optionsRadioGroup);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultLayout = root.findViewById(R.id.resultLayout);
        formulaText = root.findViewById(R.id.formulaText);
        resultText = root.findViewById(R.id.resultText);
        BindingAdapters.setTextWatcher(ampereLoadInput, text -> mInputs.setAmpereLoad(text));
        BindingAdapters.setTextWatcher(voltageInput, text -> mInputs.setVoltage(text));
        BindingAdapters.setTextWatcher(lengthInput, text -> mInputs.setLength(text));
        // The check box reports a new state rather than text, so it takes a change listener
        // instead of a text watcher.
        onePhaseCheck.setOnCheckedChangeListener((button, checked) -> mInputs.setOnePhase(checked));
    }

    public void setInputs(CableSizeInputs inputs) {
        mInputs = inputs;
        BindingAdapters.setText(ampereLoadInput, inputs.getAmpereLoad());
        BindingAdapters.setText(voltageInput, inputs.getVoltage());
        BindingAdapters.setText(lengthInput, inputs.getLength());
        // setChecked calls the change listener when the state changes. Because mInputs is already
        // set, that call only writes back the value just read.
        onePhaseCheck.setChecked(inputs.isOnePhase());
        // The formula text is filled only here, so it shows the formula as it stands when the
        // inputs are set.
        BindingAdapters.setText(formulaText, inputs.getSelfFormula());
    }

    public void setViewModel(CableSizeViewModel viewModel) {
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
        // One result value drives both the text and, through bindVisibility, the panel that holds
        // it.
        BindingAdapters.bindVisibility(viewModel.result, resultLayout);
    }
}
