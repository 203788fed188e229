/*
 * Holds the views of the Bernoulli theorem calculator and links them to a BernoulliTheoremInputs
 * object and to the view model. The constructor finds each view and adds text watchers that write
 * each field into mInputs. setInputs stores the inputs and fills the fields from them, and
 * setViewModel wires the two buttons and shows the view model's result. setInputs must come before
 * any field text changes, since each watcher writes through mInputs, which is null until then.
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

import model.BernoulliTheoremInputs;
import viewmodel.BernoulliTheoremViewModel;

public class ActivityBernoulliTheoremCalBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    /** The first field, velocity at point 1: where reset puts the cursor. */
    public final EditText focusView;
    public final EditText height1Input;
    public final EditText pressure1Input;
    public final EditText density1Input;
    public final EditText velocity2Input;
    public final EditText height2Input;
    public final EditText pressure2Input;
    public final EditText density2Input;
    public final Button calculateButton;
    public final Button resetButton;
    public final TextView resultText;
    private BernoulliTheoremInputs mInputs;

    public ActivityBernoulliTheoremCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mainLayout = root.findViewById(R.id.mainLayout);
        focusView = root.findViewById(R.id.focusView);
        height1Input = root.findViewById(R.id.height1Input);
        pressure1Input = root.findViewById(R.id.pressure1Input);
        density1Input = root.findViewById(R.id.density1Input);
        velocity2Input = root.findViewById(R.id.velocity2Input);
        height2Input = root.findViewById(R.id.height2Input);
        pressure2Input = root.findViewById(R.id.pressure2Input);
        density2Input = root.findViewById(R.id.density2Input);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultText = root.findViewById(R.id.resultText);
        // The watchers are registered once, while mInputs is still null. Each lambda reads the
        // field at call time, so it follows whatever inputs object setInputs stored last.
        BindingAdapters.setTextWatcher(focusView, text -> mInputs.setVelocity1(text));
        BindingAdapters.setTextWatcher(height1Input, text -> mInputs.setHeight1(text));
        BindingAdapters.setTextWatcher(pressure1Input, text -> mInputs.setPressure1(text));
        BindingAdapters.setTextWatcher(density1Input, text -> mInputs.setDensity1(text));
        BindingAdapters.setTextWatcher(velocity2Input, text -> mInputs.setVelocity2(text));
        BindingAdapters.setTextWatcher(height2Input, text -> mInputs.setHeight2(text));
        BindingAdapters.setTextWatcher(pressure2Input, text -> mInputs.setPressure2(text));
        // The second density field pairs with setDensity here and with getDensity in setInputs.
        BindingAdapters.setTextWatcher(density2Input, text -> mInputs.setDensity(text));
    }

    public void setInputs(BernoulliTheoremInputs inputs) {
        // mInputs is stored before the fields are filled, so any watcher that fires while they are
        // written reaches this object rather than null.
        mInputs = inputs;
        BindingAdapters.setText(focusView, inputs.getVelocity1());
        BindingAdapters.setText(height1Input, inputs.getHeight1());
        BindingAdapters.setText(pressure1Input, inputs.getPressure1());
        BindingAdapters.setText(density1Input, inputs.getDensity1());
        BindingAdapters.setText(velocity2Input, inputs.getVelocity2());
        BindingAdapters.setText(height2Input, inputs.getHeight2());
        BindingAdapters.setText(pressure2Input, inputs.getPressure2());
        BindingAdapters.setText(density2Input, inputs.getDensity());
    }

    public void setViewModel(BernoulliTheoremViewModel viewModel) {
        // Taps call the view model directly, and the result text follows viewModel.result through
        // bindText.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
