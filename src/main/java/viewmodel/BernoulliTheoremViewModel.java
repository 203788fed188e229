/*
 * Solves Bernoulli's equation for the single blank field among eight. solve reads the eight typed
 * strings and requires exactly one blank. It then computes the energy per volume at the fully
 * known point and rearranges the equation at the other point for the unknown term. The calculate
 * click and updateInputs both run solve through the base-class helpers. initialize must be called
 * first so that the inputs are set.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.BernoulliTheoremInputs;
import repository.BernoulliTheoremView;

/**
 * Bernoulli's equation between two points of a flow, P1 + ½ρ1·v1² + ρ1·g·h1 = P2 + ½ρ2·v2² + ρ2·g·h2
 * (SI units, g = 9.81 m/s²): the one field left blank is worked out from the other seven.
 */
public class BernoulliTheoremViewModel extends CalculatorBaseViewModel {
    private static final double G = 9.81;
    private static final String[] NAMES = {"Velocity at point 1 (v1) = %s m/s", "Height at point 1 (h1) = %s m",
            "Pressure at point 1 (P1) = %s Pa", "Density at point 1 (ρ1) = %s kg/m³",
            "Velocity at point 2 (v2) = %s m/s", "Height at point 2 (h2) = %s m", "Pressure at point 2 (P2) = %s Pa",
            "Density at point 2 (ρ2) = %s kg/m³"};
    private final BernoulliTheoremView<BernoulliTheoremInputs> view;
    private BernoulliTheoremInputs inputs;

    public BernoulliTheoremViewModel(Application application, BernoulliTheoremView<BernoulliTheoremInputs> view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, BernoulliTheoremInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        onCalculateClick(() -> solve(inputs), () -> view.onInputsChanged(inputs));
    }

    public void onResetClick() {
        // Resets by showing an empty inputs object, then letting the screen clear itself.
        view.onInputsChanged(new BernoulliTheoremInputs());
        view.reset();
    }

    public void updateInputs(BernoulliTheoremInputs inputs) {
        this.inputs = inputs;
        showResult(() -> solve(inputs));
    }

    /** Point 1 is values[0..3] and point 2 values[4..7], each velocity, height, pressure, density. */
    private static String solve(BernoulliTheoremInputs inputs) {
        String[] typed = {inputs.getVelocity1(), inputs.getHeight1(), inputs.getPressure1(), inputs.getDensity1(),
                inputs.getVelocity2(), inputs.getHeight2(), inputs.getPressure2(), inputs.getDensity()};
        // -1 means no blank has been found yet. A second blank throws at once and no blank at all
        // throws after the loop, so only exactly one blank reaches the algebra.
        int unknown = -1;
        double[] values = new double[8];
        for (int i = 0; i < 8; i++) {
            if (blank(typed[i])) {
                if (unknown >= 0) {
                    throw new IllegalArgumentException(BLANK);
                }
                unknown = i;
            } else {
                values[i] = number(typed[i]);
            }
        }
        if (unknown < 0) {
            throw new IllegalArgumentException(INVALID);
        }
        // Integer division picks the point holding the unknown: unknown 5 gives point 4, and
        // unknown 2 gives point 0. other is then the opposite start index, 0 or 4.
        int point = unknown / 4 * 4;
        int other = 4 - point;
        // Energy per volume at the known point, P + ρ·(v²/2 + g·h). With v = 2, h = 1, P = 1000
        // and ρ = 1000, this is 1000 + 1000·(2 + 9.81) = 12810.
        double energy = values[other + 2] + values[other + 3] * (values[other] * values[other] / 2 + G * values[other + 1]);
        double velocity = values[point];
        double height = values[point + 1];
        double pressure = values[point + 2];
        double density = values[point + 3];
        double answer;
        switch (unknown % 4) {
            case 0:
                // For example, with energy 12810, h2 = 0, P2 = 10810 and ρ2 = 1000, this gives
                // sqrt(2·2000/1000) = 2 m/s. A negative remainder under the root yields NaN.
                answer = Math.sqrt(2 * (energy - pressure - density * G * height) / density);
                break;
            case 1:
                answer = (energy - pressure - density * velocity * velocity / 2) / (density * G);
                break;
            case 2:
                answer = energy - density * (velocity * velocity / 2 + G * height);
                break;
            default:
                // Density is the pressure-free energy divided by the per-volume terms. If the
                // velocity and height are both 0, this divides by zero.
                answer = (energy - pressure) / (velocity * velocity / 2 + G * height);
        }
        // NAMES is indexed in the same order as typed, so the unknown's index picks its own label
        // and unit.
        return String.format(NAMES[unknown], format(answer));
    }
}
