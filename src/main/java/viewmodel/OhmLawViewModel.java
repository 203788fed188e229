/*
 * Solves Ohm's law for whichever of voltage, current and resistance is missing, and adds the power
 * V·I. The Calculate button tests the inputs through solve and then hands them to the screen. The
 * screen passes them back to calculate, which fills the result.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.OhmLawInputs;
import repository.OhmLawView;

/** Ohm's law, V = I·R: of voltage, current and resistance, two are typed and the third is worked out. */
public class OhmLawViewModel extends CalculatorBaseViewModel {
    private final OhmLawView view;
    private OhmLawInputs inputs;

    public OhmLawViewModel(Application application, OhmLawView view) {
        super(application);
        this.view = view;
    }

    public void init(Context context, OhmLawInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        onCalculateClick(() -> solve(inputs), () -> view.onCalculate(inputs));
    }

    public void onResetClick() {
        view.reset();
    }

    public void calculate(OhmLawInputs inputs) {
        this.inputs = inputs;
        showResult(() -> solve(inputs));
    }

    private static String solve(OhmLawInputs inputs) {
        double voltage;
        double current;
        double resistance;
        // The pairs are tried in the order V–I, V–R, I–R, so with all three typed the resistance
        // field is ignored. E.g. 12 V and 2 A give 6 Ω and 24 W.
        if (!blank(inputs.getFirstValue()) && !blank(inputs.getSecondValue())) {
            voltage = positive(inputs.getFirstValue());
            current = positive(inputs.getSecondValue());
            resistance = voltage / current;
        } else if (!blank(inputs.getFirstValue()) && !blank(inputs.getThirdValue())) {
            voltage = positive(inputs.getFirstValue());
            resistance = positive(inputs.getThirdValue());
            current = voltage / resistance;
        } else {
            // Reached whenever neither pair with voltage is complete, so a lone voltage ends here
            // and its blank current is refused. E.g. 0.5 A and 100 Ω give 50 V and 25 W.
            current = positive(inputs.getSecondValue());
            resistance = positive(inputs.getThirdValue());
            voltage = current * resistance;
        }
        return "Voltage = " + format(voltage) + " V\nCurrent = " + format(current) + " A\nResistance = "
                + format(resistance) + " Ω\nPower = " + format(voltage * current) + " W";
    }
}
