/*
 * Sizes the capacitors that raise a load's power factor and reports the apparent power before and
 * after. The Calculate button tests the data through solve, then marks it as shown and hands it to
 * the screen. updateData, fed it back, fills the result.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.PowerFactorData;
import repository.PowerFactorView;

/**
 * Power-factor correction: a load of P kW raised from the existing power factor cos φ1 to the
 * target cos φ2 needs capacitors of Qc = P·(tan φ1 − tan φ2) kVAR.
 */
public class PowerFactorViewModel extends CalculatorBaseViewModel {
    private final PowerFactorView view;
    private PowerFactorData data;

    public PowerFactorViewModel(Application application, PowerFactorView view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, PowerFactorData data, String title) {
        setup(context, title);
        this.data = data;
    }

    public void onCalculateClick() {
        onCalculateClick(() -> solve(data), () -> {
            data.setResultShown(true);
            view.onDataChanged(data);
        });
    }

    public void onResetClick() {
        view.reset();
    }

    public void updateData(PowerFactorData data) {
        this.data = data;
        showResult(() -> solve(data));
    }

    private static String solve(PowerFactorData data) {
        double load = positive(data.getTotalKW());
        double existing = powerFactor(data.getCurrentPF());
        double target = powerFactor(data.getRecentPF());
        // The target must be strictly above the existing factor, so equal factors are refused.
        // E.g. 100 kW raised from 0.8 to 1 needs 100·(0.75 − 0) = 75 kVAR, with 125 kVA before and
        // 100 kVA after.
        if (target <= existing) {
            throw new IllegalArgumentException(INVALID);
        }
        double kvar = load * (tan(existing) - tan(target));
        return "Capacitor required = " + format(kvar) + " kVAR\nApparent power: " + format(load / existing)
                + " kVA before, " + format(load / target) + " kVA after";
    }

    /**
     * A power factor must lie in (0, 1]; above 1 the square root in tan would have no real value.
     */
    private static double powerFactor(String value) {
        double powerFactor = positive(value);
        if (powerFactor > 1) {
            throw new IllegalArgumentException(INVALID);
        }
        return powerFactor;
    }

    /**
     * tan φ from cos φ as √(1 − cos²φ)/cos φ, e.g. 0.6 gives 0.8/0.6 = 4/3.
     */
    private static double tan(double powerFactor) {
        return Math.sqrt(1 - powerFactor * powerFactor) / powerFactor;
    }
}
