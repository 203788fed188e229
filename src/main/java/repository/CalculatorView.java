/*
 * A calculator screen that takes added input layouts, a loading state, a result string and a
 * calculation, and can clear its views or reset.
 */
package repository;

import android.widget.LinearLayout;

import model.CalculationData;

public interface CalculatorView {
    void addCalculatorView(LinearLayout layout);

    void setLoading(boolean loading);

    void clearCalculatorViews();

    void showResult(String result);

    void reset();

    void setCalculation(CalculationData calculation);
}
