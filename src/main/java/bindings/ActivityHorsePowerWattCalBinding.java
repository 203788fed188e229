/*
 * Connects a unit conversion screen's views to a model that holds the typed value and to a view
 * model that runs calculate and reset. The constructor looks each view up once and registers a
 * watcher that writes every edit into the model through mModel, so setModel has to run before the
 * user types. setModel also shows the stored value and decides whether the result area is visible.
 * setViewModel attaches the two buttons and mirrors the view model's result into the output text,
 * and setCallback hands the first spinner's selection to the screen.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.HorsePowerWattCal;

import model.HorsePowerWattData;
import viewmodel.HorsePowerWattViewModel;

public class ActivityHorsePowerWattCalBinding extends ViewDataBinding {
    public final LinearLayout backgroundLayout;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final EditText inputValue;
    public final TextView unitLabel;
    public final Button calculateButton;
    public final Button resetButton;
    public final LinearLayout resultLayout;
    public final TextView outputValue;
    /**
     * The model each edit is written into; it is null until setModel runs.
     */
    private HorsePowerWattData mModel;

    public ActivityHorsePowerWattCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backgroundLayout = root.findViewById(R.id.backgroundLayout);
        firstSpinner = root.findViewById(R.id.firstSpinner);
        secondSpinner = root.findViewById(R.id.secondSpinner);
        inputValue = root.findViewById(R.id.inputValue);
        unitLabel = root.findViewById(R.id.unitLabel);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        resultLayout = root.findViewById(R.id.resultLayout);
        outputValue = root.findViewById(R.id.outputValue);
        // Runs on every edit, so it needs mModel set first.
        BindingAdapters.setTextWatcher(inputValue, text -> mModel.setValue(text));
    }

    /** The layout's callback is the screen: the first spinner's choice names the unit of the value typed. */
    public void setCallback(HorsePowerWattCal callback) {
        BindingAdapters.setOnItemSelected(firstSpinner, callback::setUnitLabel);
    }

    public void setModel(HorsePowerWattData model) {
        mModel = model;
        BindingAdapters.setText(inputValue, model.getValue());
        // INVISIBLE rather than GONE keeps the result area's space; this binding sets the
        // visibility only here, from the model's state at the moment it is bound.
        resultLayout.setVisibility(model.isValid() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setViewModel(HorsePowerWattViewModel viewModel) {
        // The view model is captured by these listeners rather than stored; a second call replaces
        // both click handlers.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, outputValue);
    }
}
