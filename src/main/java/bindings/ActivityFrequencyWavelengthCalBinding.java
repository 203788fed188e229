/*
 * Holds the views of the frequency and wavelength calculator and ties its four number fields to a
 * FrequencyWavelengthInputs object. Edits flow from each field into mInputs through watchers set
 * in the constructor. setInputs stores the inputs and fills the fields, and setViewModel links
 * both buttons and shows the view model's result text. setInputs must run before the fields are
 * edited, because the watchers write through mInputs.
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

import model.FrequencyWavelengthInputs;
import viewmodel.FrequencyWavelengthViewModel;

public class ActivityFrequencyWavelengthCalBinding extends ViewDataBinding {
    public final Toolbar calContainer;
    public final LinearLayout themeLayout;
    public final TextView descriptionText;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final Button calculateButton;
    public final Button resetButton;
    /** The result panel, which takes the focus once a result shows. */
    public final LinearLayout resultField;
    public final TextView resultText;
    private FrequencyWavelengthInputs mInputs;

    public ActivityFrequencyWavelengthCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // This view is looked up by the id cal_container and held as a Toolbar, so that view in
        // the layout must be a Toolbar.
        calContainer = root.findViewById(R.id.cal_container);
        themeLayout = root.findViewById(R.id.themeLayout);
        descriptionText = root.findViewById(R.id.descriptionText);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        thirdInput = root.findViewById(R.id.thirdInput);
        fourthInput = root.findViewById(R.id.fourthInput);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultField = root.findViewById(R.id.resultField);
        resultText = root.findViewById(R.id.resultText);
        // Each watcher reads mInputs when it fires, so it writes into whichever inputs object
        // setInputs stored last.
        BindingAdapters.setTextWatcher(firstInput, text -> mInputs.setFirstInput(text));
        BindingAdapters.setTextWatcher(secondInput, text -> mInputs.setSecondInput(text));
        BindingAdapters.setTextWatcher(thirdInput, text -> mInputs.setThirdInput(text));
        BindingAdapters.setTextWatcher(fourthInput, text -> mInputs.setFourthInput(text));
    }

    public void setInputs(FrequencyWavelengthInputs inputs) {
        // mInputs is set before the fields are filled, so any watcher that fires during the fill
        // finds an inputs object.
        mInputs = inputs;
        BindingAdapters.setText(firstInput, inputs.getFirstInput());
        BindingAdapters.setText(secondInput, inputs.getSecondInput());
        BindingAdapters.setText(thirdInput, inputs.getThirdInput());
        BindingAdapters.setText(fourthInput, inputs.getFourthInput());
    }

    public void setViewModel(FrequencyWavelengthViewModel viewModel) {
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        // The result text follows viewModel.result through bindText, while the buttons call
        // straight into the view model.
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
