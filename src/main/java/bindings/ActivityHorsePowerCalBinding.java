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
        CalculatorBindingAdapters.setTextWatcher(firstInput, text -> mModel.setInput1(text));
        CalculatorBindingAdapters.setTextWatcher(secondInput, text -> mModel.setInput2(text));
        CalculatorBindingAdapters.setTextWatcher(thirdInput, text -> mModel.setInput3(text));
        CalculatorBindingAdapters.setTextWatcher(fourthInput, text -> mModel.setInput4(text));
        CalculatorBindingAdapters.setTextWatcher(fifthInput, text -> mModel.setInput5(text));
        CalculatorBindingAdapters.setTextWatcher(sixthInput, text -> mModel.setInput6(text));
        CalculatorBindingAdapters.setTextWatcher(seventhInput, text -> mModel.setInput7(text));
    }

    public void setModel(HorsepowerInputs model) {
        mModel = model;
        CalculatorBindingAdapters.setText(firstInput, model.getInput1());
        CalculatorBindingAdapters.setText(secondInput, model.getInput2());
        CalculatorBindingAdapters.setText(thirdInput, model.getInput3());
        CalculatorBindingAdapters.setText(fourthInput, model.getInput4());
        CalculatorBindingAdapters.setText(fifthInput, model.getInput5());
        CalculatorBindingAdapters.setText(sixthInput, model.getInput6());
        CalculatorBindingAdapters.setText(seventhInput, model.getInput7());
    }

    public void setViewModel(HorsepowerViewModel viewModel) {
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        CalculatorBindingAdapters.bindText(viewModel.result, resultText);
    }
}
