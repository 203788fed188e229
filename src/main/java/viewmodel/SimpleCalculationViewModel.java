/*
 * Builds one value field per component for a count the user types, then works out the series and
 * parallel totals of the values. onCountEntered must run first, as it fills the list of fields
 * that solve reads. Reset empties that list, so a calculation after reset is refused as blank
 * until a count is entered again.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import model.CalculationData;
import repository.CalculatorView;

/**
 * Series and parallel values of N resistors (the title names resistors) or capacitors: resistors
 * add in series and their conductances in parallel; capacitors the other way round.
 */
public class SimpleCalculationViewModel extends CalculatorBaseViewModel {
    private static final int MAX_COMPONENTS = 50;
    private final CalculatorView view;
    /**
     * The value fields of the rows built by onCountEntered, in component order; solve reads them.
     */
    private final List<EditText> valueInputs = new ArrayList<>();
    private boolean resistors;

    public SimpleCalculationViewModel(Application application, CalculatorView view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        setup(context, title);
        // Any title containing "Resistor" switches to resistors; every other title means
        // capacitors.
        resistors = title.contains("Resistor");
    }

    /** Builds one row, label and value field, per component of the count typed. */
    public void onCountEntered(CalculationData calculation) {
        int count;
        try {
            count = (int) number(calculation.getCount());
            // The count must be a whole number from 1 to 50. The cast drops any fraction, so 2.5
            // becomes 2 and no longer equals the typed value; very large values fail the upper
            // bound.
            if (count < 1 || count > MAX_COMPONENTS || count != number(calculation.getCount())) {
                throw new IllegalArgumentException(INVALID);
            }
        } catch (IllegalArgumentException refused) {
            showMessage(refused.getMessage());
            return;
        }
        view.setLoading(false);
        view.clearCalculatorViews();
        // Old fields are forgotten along with their rows, so solve reads only the new ones.
        valueInputs.clear();
        for (int i = 1; i <= count; i++) {
            LinearLayout row = new LinearLayout(context);
            TextView label = new TextView(context);
            label.setText((resistors ? "R" : "C") + i + (resistors ? " (Ω) :" : " (µF) :"));
            EditText value = new EditText(context);
            value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            row.addView(label);
            // Width 0 with weight 1 lets the value field take the rest of the row beside its
            // label.
            row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            valueInputs.add(value);
            view.addCalculatorView(row);
        }
    }

    public void onCalculateClick() {
        // solve runs twice: once to refuse bad input, then again for the text the screen shows.
        if (onCalculateClick(this::solve, () -> view.setLoading(true))) {
            view.showResult(solve());
        }
    }

    public void onResetClick() {
        valueInputs.clear();
        view.setCalculation(new CalculationData());
        view.reset();
    }

    private String solve() {
        if (valueInputs.isEmpty()) {
            throw new IllegalArgumentException(BLANK);
        }
        double sum = 0;
        double inverseSum = 0;
        for (EditText input : valueInputs) {
            double value = positive(input.getText().toString());
            sum += value;
            inverseSum += 1 / value;
        }
        String unit = resistors ? " Ω" : " µF";
        // Resistors add in series and capacitors in parallel; the other arrangement takes the
        // reciprocal of the summed reciprocals. E.g. 10, 20 and 30 Ω give 60 Ω in series and
        // 1/(1/10 + 1/20 + 1/30) = 5.45455 Ω in parallel.
        double series = resistors ? sum : 1 / inverseSum;
        double parallel = resistors ? 1 / inverseSum : sum;
        return "Series = " + format(series) + unit + "\nParallel = " + format(parallel) + unit;
    }
}
