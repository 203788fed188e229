/*
 * Binds a four-band resistor screen: the four band spinners and the buttons are looked up, the
 * chosen bands are shown as one line of text, and the view model handles calculate, reset and the
 * result text. This binding keeps no input object and attaches no listener to the spinners, so
 * setInputs only formats the values it is given.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import model.ResistanceInputs;
import viewmodel.ResistanceViewModel;

public class ActivityResistorColorCodeCalBinding extends ViewDataBinding {
    public final LinearLayout backgroundLayout;
    public final Spinner band1Spinner;
    public final Spinner band2Spinner;
    public final Spinner band3Spinner;
    public final Spinner band4Spinner;
    public final Button calculateButton;
    public final Button resetButton;
    public final TextView bandsText;
    public final TextView resultText;

    public ActivityResistorColorCodeCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        backgroundLayout = root.findViewById(R.id.backgroundLayout);
        band1Spinner = root.findViewById(R.id.band1Spinner);
        band2Spinner = root.findViewById(R.id.band2Spinner);
        band3Spinner = root.findViewById(R.id.band3Spinner);
        band4Spinner = root.findViewById(R.id.band4Spinner);
        calculateButton = root.findViewById(R.id.calculateButton);
        resetButton = root.findViewById(R.id.resetButton);
        bandsText = root.findViewById(R.id.bandsText);
        resultText = root.findViewById(R.id.resultText);
    }

    /** The bands read as their colours, in order, once they are known. */
    public void setInputs(ResistanceInputs inputs) {
        // Only band 1 is null-checked. If it is null, the text is set to null. Otherwise all four
        // values are joined with en dashes, so bands Red, Violet, Yellow and Gold give "Red –
        // Violet – Yellow – Gold". A null later band appears as "null" through string
        // concatenation.
        BindingAdapters.setText(bandsText, inputs.getBand1Value() == null ? null : inputs.getBand1Value()
                + " – " + inputs.getBand2Value() + " – " + inputs.getBand3Value() + " – " + inputs.getBand4Value());
    }

    public void setViewModel(ResistanceViewModel viewModel) {
        // The view model is captured by these listeners rather than stored; a second call replaces
        // both handlers.
        calculateButton.setOnClickListener(v -> viewModel.onCalculateClick());
        resetButton.setOnClickListener(v -> viewModel.onResetClick());
        BindingAdapters.bindText(viewModel.result, resultText);
    }
}
