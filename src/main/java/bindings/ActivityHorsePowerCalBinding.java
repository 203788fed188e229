/*
 * Holds the views of the horsepower calculator and keeps its seven number fields in step with a
 * HorsepowerInputs object. The constructor finds every view and adds one watcher per field, each
 * writing its text into the input of the same rank. setModel stores the object and fills the
 * fields from it, and setViewModel wires the buttons and shows the result text. setModel must be
 * called before the user types, since every watcher writes through mModel.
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

import model.HorsepowerInputs;
import viewmodel.HorsepowerViewModel;

public class ActivityHorsePowerCalBinding extends ViewDataBinding {
    public final LinearLayout backgroundLayout;
    public final TextView descriptionText;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final EditText seventhInput;
    public final Button calculateButton;
    public final Button resetButton;
    public final TextView resultText;
    private HorsepowerInputs mModel;

    public ActivityHorsePowerCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // backgroundLayout and descriptionText are looked up but get no data or listener from this
        // binding.
        backgroundLayout = root.findViewById(R.id.backgroundLayout);
        descriptionText = root.findViewById(R.id.descriptionText);
        firstInput = root.findViewById(R.id.firstInput);
        secondInput = root.findViewById(R.id.secondInput);
        thirdInput = root.findViewById(R.id.thirdInput);
        fourthInput = root.findViewById(R.id.fourthInput);
        fifthInput = root.findViewById(R.id.fifthInput);
        sixthInput = root.findViewById(R.id.sixthInput);
        seventhInput = root.findViewById(R.id.seventhInput);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultText = root.findViewById(R.id.resultText);
        // Fields map to inputs by rank, from firstInput to input 1 through seventhInput to input
        // 7, and changing this order would send values to the wrong input.
        BindingAdapters.setTextWatcher(firstInput, text -> mModel.setInput1(text));
        BindingAdapters.setTextWatcher(secondInput, text -> mModel.setInput2(text));
        BindingAdapters.setTextWatcher(thirdInput, text -> mModel.setInput3(text));
        BindingAdapters.setTextWatcher(fourthInput, text -> mModel.setInput4(text));
        BindingAdapters.setTextWatcher(fifthInput, text -> mModel.setInput5(text));
        BindingAdapters.setTextWatcher(sixthInput, text -> mModel.setInput6(text));
        BindingAdapters.setTextWatcher(seventhInput, text -> mModel.setInput7(text));
    }

    public void setModel(HorsepowerInputs model) {
        // mModel is assigned before the fields are written, so a watcher that fires during the
        // fill writes to this model and not to null.
        mModel = model;
        BindingAdapters.setText(firstInput, model.getInput1());
        BindingAdapters.setText(secondInput, model.getInput2());
        BindingAdapters.setText(thirdInput, model.getInput3());
        BindingAdapters.setText(fourthInput, model.getInput4());
        BindingAdapters.setText(fifthInput, model.getInput5());
        BindingAdapters.setText(sixthInput, model.getInput6());
        BindingAdapters.setText(seventhInput, model.getInput7());
    }

    public void setViewModel(HorsepowerViewModel viewModel) {
        // Both buttons call the view model directly, and resultText follows viewModel.result
        // through bindText.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
