package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import model.MillingSpeedInputs;
import viewmodel.MillingSpeedViewModel;

public class ActivityMillingSpeedCalBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final Spinner firstUnitSpinner;
    public final Spinner secondUnitSpinner;
    public final Spinner thirdUnitSpinner;
    public final Spinner fourthUnitSpinner;
    public final Button calculateButton;
    public final Button resetButton;
    public final TextView resultText;
    private MillingSpeedInputs mInputs;

    public ActivityMillingSpeedCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        contentLayout = root.findViewById(R.id.contentLayout);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        thirdInput = root.findViewById(R.id.thirdInput);
        fourthInput = root.findViewById(R.id.fourthInput);
        fifthInput = root.findViewById(R.id.fifthInput);
        firstUnitSpinner = root.findViewById(R.id.firstUnitSpinner);
        secondUnitSpinner = root.findViewById(R.id.secondUnitSpinner);
        thirdUnitSpinner = root.findViewById(R.id.thirdUnitSpinner);
        fourthUnitSpinner = root.findViewById(R.id.fourthUnitSpinner);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultText = root.findViewById(R.id.resultText);
        CalculatorBindingAdapters.setTextWatcher(firstInput, text -> mInputs.setFirstValue(text));
        CalculatorBindingAdapters.setTextWatcher(secondInput, text -> mInputs.setSecondValue(text));
        CalculatorBindingAdapters.setTextWatcher(thirdInput, text -> mInputs.setThirdValue(text));
        CalculatorBindingAdapters.setTextWatcher(fourthInput, text -> mInputs.setFourthValue(text));
        CalculatorBindingAdapters.setTextWatcher(fifthInput, text -> mInputs.setFifthValue(text));
        CalculatorBindingAdapters.setOnItemSelected(firstUnitSpinner,
                position -> mInputs.setFirstUnit(String.valueOf(firstUnitSpinner.getItemAtPosition(position))));
        CalculatorBindingAdapters.setOnItemSelected(secondUnitSpinner,
                position -> mInputs.setSecondUnit(String.valueOf(secondUnitSpinner.getItemAtPosition(position))));
        CalculatorBindingAdapters.setOnItemSelected(thirdUnitSpinner,
                position -> mInputs.setThirdUnit(String.valueOf(thirdUnitSpinner.getItemAtPosition(position))));
        CalculatorBindingAdapters.setOnItemSelected(fourthUnitSpinner,
                position -> mInputs.setFourthUnit(String.valueOf(fourthUnitSpinner.getItemAtPosition(position))));
    }

    public void setInputs(MillingSpeedInputs inputs) {
        mInputs = inputs;
        CalculatorBindingAdapters.setText(firstInput, inputs.getFirstValue());
        CalculatorBindingAdapters.setText(secondInput, inputs.getSecondValue());
        CalculatorBindingAdapters.setText(thirdInput, inputs.getThirdValue());
        CalculatorBindingAdapters.setText(fourthInput, inputs.getFourthValue());
        CalculatorBindingAdapters.setText(fifthInput, inputs.getFifthValue());
        CalculatorBindingAdapters.setSelectedItem(firstUnitSpinner, inputs.getFirstUnit());
        CalculatorBindingAdapters.setSelectedItem(secondUnitSpinner, inputs.getSecondUnit());
        CalculatorBindingAdapters.setSelectedItem(thirdUnitSpinner, inputs.getThirdUnit());
        CalculatorBindingAdapters.setSelectedItem(fourthUnitSpinner, inputs.getFourthUnit());
    }

    public void setViewModel(MillingSpeedViewModel viewModel) {
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        CalculatorBindingAdapters.bindText(viewModel.result, resultText);
    }
}
