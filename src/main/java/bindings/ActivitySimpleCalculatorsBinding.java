/*
 * Binds a calculator screen in which a count is typed and confirmed first, then calculate and
 * reset run through the view model. The count field writes into a shared calculation object that
 * setCalculation supplies, so that call must come before typing. The input and result containers
 * are only looked up; nothing here fills them or changes their visibility.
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

import model.CalculationData;
import viewmodel.SimpleCalculationViewModel;

public class ActivitySimpleCalculatorsBinding extends ViewDataBinding {
    public final LinearLayout defaultContainer;
    public final TextView countLabel;
    public final EditText countInput;
    public final Button createButton;
    public final LinearLayout inputContainer;
    public final Button calculateButton;
    public final Button resetButton;
    public final LinearLayout resultContainer;
    public final TextView resultText;
    /**
     * The calculation object the count watcher writes to and the create button passes on; it is
     * null until setCalculation runs.
     */
    private CalculationData mCalculation;

    public ActivitySimpleCalculatorsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        defaultContainer = root.findViewById(R.id.defaultContainer);
        countLabel = root.findViewById(R.id.countLabel);
        countInput = root.findViewById(R.id.countInput);
        createButton = root.findViewById(R.id.createButton);
        inputContainer = root.findViewById(R.id.inputContainer);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultContainer = root.findViewById(R.id.resultContainer);
        resultText = root.findViewById(R.id.resultText);
        BindingAdapters.setTextWatcher(countInput, text -> mCalculation.setCount(text));
    }

    public void setCalculation(CalculationData calculation) {
        mCalculation = calculation;
        // Shows the stored count in the field when the calculation object is bound.
        BindingAdapters.setText(countInput, calculation.getCount());
    }

    public void setViewModel(SimpleCalculationViewModel viewModel) {
        // mCalculation is read when the button is clicked, not when it is bound, so the click
        // passes whichever calculation object was set last, or null if setCalculation never ran.
        createButton.setOnClickListener(v -> viewModel.onCountEntered(mCalculation));
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
    }
}
