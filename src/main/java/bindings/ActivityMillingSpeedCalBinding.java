/*
 * Binds a milling speed calculator: five text fields and four unit spinners all write into one
 * shared inputs object, while calculate, reset and the result text go through the view model.
 * Every listener is registered in the constructor, but each one reaches the inputs through
 * mInputs, which only setInputs fills in. For that reason setInputs must run before the user edits
 * a field or picks a unit. setInputs also pushes the stored values and units back into the views.
 * setViewModel only attaches the click handlers and the result text, and does not keep the view
 * model.
 */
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
    /**
     * The inputs object that every field watcher and spinner listener writes to; it is null until
     * setInputs runs.
     */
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
        // Fields map by position, so the first to fifth inputs feed the first to fifth value
        // setters, the same order setInputs reads them back.
        BindingAdapters.setTextWatcher(firstInput, text -> mInputs.setFirstValue(text));
        BindingAdapters.setTextWatcher(secondInput, text -> mInputs.setSecondValue(text));
        BindingAdapters.setTextWatcher(thirdInput, text -> mInputs.setThirdValue(text));
        BindingAdapters.setTextWatcher(fourthInput, text -> mInputs.setFourthValue(text));
        BindingAdapters.setTextWatcher(fifthInput, text -> mInputs.setFifthValue(text));
        // Each spinner stores its chosen item as text through String.valueOf of the item at the
        // selected position, so a null item is stored as the four-letter string "null".
        BindingAdapters.setOnItemSelected(firstUnitSpinner,
                position -> mInputs.setFirstUnit(String.valueOf(firstUnitSpinner.getItemAtPosition(position))));
        BindingAdapters.setOnItemSelected(secondUnitSpinner,
                position -> mInputs.setSecondUnit(String.valueOf(secondUnitSpinner.getItemAtPosition(position))));
        BindingAdapters.setOnItemSelected(thirdUnitSpinner,
                position -> mInputs.setThirdUnit(String.valueOf(thirdUnitSpinner.getItemAtPosition(position))));
        BindingAdapters.setOnItemSelected(fourthUnitSpinner,
                position -> mInputs.setFourthUnit(String.valueOf(fourthUnitSpinner.getItemAtPosition(position))));
    }

    /**
     * Replaces the inputs object the listeners write to, then shows its values and units in the
     * views.
     */
    public void setInputs(MillingSpeedInputs inputs) {
        mInputs = inputs;
        BindingAdapters.setText(firstInput, inputs.getFirstValue());
        BindingAdapters.setText(secondInput, inputs.getSecondValue());
        BindingAdapters.setText(thirdInput, inputs.getThirdValue());
        BindingAdapters.setText(fourthInput, inputs.getFourthValue());
        BindingAdapters.setText(fifthInput, inputs.getFifthValue());
        // Units are restored for the four spinners only; the fifth value has no unit spinner.
        BindingAdapters.setSelectedItem(firstUnitSpinner, inputs.getFirstUnit());
        BindingAdapters.setSelectedItem(secondUnitSpinner, inputs.getSecondUnit());
        BindingAdapters.setSelectedItem(thirdUnitSpinner, inputs.getThirdUnit());
        BindingAdapters.setSelectedItem(fourthUnitSpinner, inputs.getFourthUnit());
    }

    public void setViewModel(MillingSpeedViewModel viewModel) {
        // setOnClickListener replaces any earlier handler, so calling setViewModel again swaps the
        // view model rather than adding a second one.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
