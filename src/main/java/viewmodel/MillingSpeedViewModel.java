/*
 * Works out spindle speed, cutting speed and table feed for milling. Inch and foot inputs are
 * converted to millimetres and metres first, and the results are converted back to the units
 * chosen. The Calculate button tests the inputs through solve and passes them to the screen.
 * calculate, fed them back, fills the result.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.MillingSpeedInputs;
import repository.BernoulliTheoremView;

/**
 * Milling: spindle speed n = 1000·Vc / (π·D) (rpm, Vc in m/min, D in mm), or the cutting speed from a
 * typed spindle speed, and table feed vf = fz·z·n; inch units are converted as their spinners select.
 */
public class MillingSpeedViewModel extends CalculatorBaseViewModel {
    private static final double MM_PER_INCH = 25.4;
    private static final double M_PER_FOOT = 0.3048;
    private final BernoulliTheoremView<MillingSpeedInputs> view;
    private MillingSpeedInputs inputs;

    public MillingSpeedViewModel(Application application, BernoulliTheoremView<MillingSpeedInputs> view) {
        super(application);
        this.view = view;
    }

    public void init(Context context, MillingSpeedInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        onCalculateClick(() -> solve(inputs), () -> view.onInputsChanged(inputs));
    }

    public void onResetClick() {
        view.onInputsChanged(new MillingSpeedInputs());
        view.reset();
    }

    public void calculate(MillingSpeedInputs inputs) {
        this.inputs = inputs;
        showResult(() -> solve(inputs));
    }

    private static String solve(MillingSpeedInputs inputs) {
        // Diameter and feed per tooth are kept in mm; a unit of exactly "in" scales them by 25.4,
        // e.g. 0.5 in becomes 12.7 mm.
        double diameter = positive(inputs.getFirstValue()) * (inch(inputs.getFirstUnit()) ? MM_PER_INCH : 1);
        double teeth = positive(inputs.getThirdValue());
        double feedPerTooth = positive(inputs.getFourthValue()) * (inch(inputs.getThirdUnit()) ? MM_PER_INCH : 1);
        // A cutting-speed unit beginning with "ft" makes the factor 0.3048, so 300 ft/min becomes
        // 91.44 m/min; the output divides the factor back out to show the typed unit.
        double speedFactor = inputs.getSecondUnit() != null && inputs.getSecondUnit().startsWith("ft") ? M_PER_FOOT : 1;
        double cuttingSpeed;
        double spindleSpeed;
        // A typed cutting speed wins, and the spindle speed is read only when it is blank. E.g. D
        // = 10 mm and Vc = 100 m/min give n = 1000·100 / (π·10) = 3183.1 rpm.
        if (!blank(inputs.getSecondValue())) {
            cuttingSpeed = positive(inputs.getSecondValue()) * speedFactor;
            spindleSpeed = 1000 * cuttingSpeed / (Math.PI * diameter);
        } else {
            spindleSpeed = positive(inputs.getFifthValue());
            cuttingSpeed = Math.PI * diameter * spindleSpeed / 1000;
        }
        double tableFeed = feedPerTooth * teeth * spindleSpeed;
        // The feed output unit follows the fourth spinner alone, e.g. 0.0508 mm · 2 teeth ·
        // 2291.83 rpm = 232.85 mm/min, shown as 9.16732 in/min.
        boolean feedInInches = inputs.getFourthUnit() != null && inputs.getFourthUnit().startsWith("in");
        return "Spindle speed = " + format(spindleSpeed) + " rpm\nCutting speed = "
                + format(cuttingSpeed / speedFactor) + (speedFactor == 1 ? " m/min" : " ft/min")
                + "\nTable feed = " + format(feedInInches ? tableFeed / MM_PER_INCH : tableFeed)
                + (feedInInches ? " in/min" : " mm/min");
    }

    private static boolean inch(String unit) {
        return "in".equals(unit);
    }
}
