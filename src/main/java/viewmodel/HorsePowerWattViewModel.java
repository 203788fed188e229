/*
 * Converts the typed power between watts and horsepower. The Calculate button first checks the
 * value by converting it. It then labels the data with the chosen horsepower in watts, marks it
 * valid and hands it to the screen. calculate, fed that data back, shows the conversion; data not
 * marked valid clears the result quietly.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.HorsePowerWattData;
import repository.HorsePowerWattCallback;

/**
 * Converts watts to horsepower (first spinner at 0) or horsepower to watts, with the horsepower
 * the second spinner selects: mechanical, electrical, metric or boiler.
 */
public class HorsePowerWattViewModel extends CalculatorBaseViewModel {
    /**
     * Watts per horsepower, indexed by the second spinner's position in the order mechanical,
     * electrical, metric, boiler; e.g. 2 metric hp × 735.49875 = 1470.9975 W, shown at six digits
     * as 1471.
     */
    private static final double[] WATTS_PER_HP = {745.69987, 746, 735.49875, 9809.5};
    private final HorsePowerWattCallback view;
    private HorsePowerWattData data;

    public HorsePowerWattViewModel(Application application, HorsePowerWattCallback view) {
        super(application);
        this.view = view;
    }

    public void setup(Context context, HorsePowerWattData data, String title) {
        setup(context, title);
        this.data = data;
    }

    public void onCalculateClick() {
        onCalculateClick(() -> convert(data.getValue()), () -> {
            // The label shows the chosen horsepower in watts at six significant digits, e.g.
            // 745.69987 reads "745.7 W".
            data.setUnit(format(WATTS_PER_HP[view.getSecondSpinnerPosition()]) + " W");
            data.setValid(true);
            view.onPowerDataChanged(data);
        });
    }

    public void onResetClick() {
        view.reset();
    }

    public void calculate(HorsePowerWattData data) {
        this.data = data;
        showResult(() -> {
            if (!data.isValid()) {
                throw new IllegalArgumentException(INVALID);
            }
            return convert(data.getValue());
        });
    }

    private String convert(String value) {
        double power = positive(value);
        double wattsPerHp = WATTS_PER_HP[view.getSecondSpinnerPosition()];
        // Position 0 divides, so 1000 W gives 1000 / 745.69987 = 1.34102 mechanical hp; any other
        // position multiplies.
        if (view.getFirstSpinnerPosition() == 0) {
            return format(power / wattsPerHp) + " HorsePower";
        }
        return format(power * wattsPerHp) + " Watts";
    }
}
