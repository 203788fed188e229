/*
 * Reads a four-band resistor from colour spinners and shows its resistance and tolerance.
 * initialize loads the colour names and fills the spinners, so it must run before either button is
 * used. The Calculate button turns the selected positions into colour names and hands them to the
 * screen. Its answer reaches updateInputs, which maps each name back to its position and works out
 * the value.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.widget.ArrayAdapter;

import com.seltavik.ld.dict.R;

import java.util.Arrays;

import model.ResistanceInputs;
import repository.ResistanceCalculatorView;

/**
 * Four-band colour code: R = (10·d1 + d2) × 10^m, with the digits d1 and d2 of bands 1 and 2, the
 * multiplier of band 3 (gold 0.1, silver 0.01) and the tolerance of band 4.
 */
public class ResistanceViewModel extends CalculatorBaseViewModel {
    /**
     * Power of ten for each position of the multiplier spinner; the last two are the gold and
     * silver bands.
     */
    private static final int[] MULTIPLIER_EXPONENTS = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, -1, -2};
    /**
     * Tolerance in percent for each position of the tolerance spinner, e.g. position 6 gives 5 %.
     */
    private static final double[] TOLERANCES = {1, 2, 0.5, 0.25, 0.1, 0.05, 5, 10, 20};
    private final ResistanceCalculatorView view;
    private String[] digits;
    private String[] multipliers;
    private String[] tolerances;

    public ResistanceViewModel(Application application, ResistanceCalculatorView view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, ResistanceInputs inputs, String title) {
        setup(context, title);
        digits = context.getResources().getStringArray(R.array.resistor_digit_colours);
        multipliers = context.getResources().getStringArray(R.array.resistor_multiplier_colours);
        tolerances = context.getResources().getStringArray(R.array.resistor_tolerance_colours);
        view.setSpinnerAdapters(adapter(digits), adapter(digits), adapter(multipliers), adapter(tolerances));
    }

    public void onCalculateClick() {
        int[] positions = {view.getBand1Position(), view.getBand2Position(), view.getBand3Position(),
                view.getBand4Position()};
        // A spinner with no selection reports a negative position; the blank-field message is
        // shown and nothing is handed on.
        if (Arrays.stream(positions).anyMatch(position -> position < 0)) {
            showMessage(BLANK);
            return;
        }
        view.refreshInputs(new ResistanceInputs(digits[positions[0]], digits[positions[1]],
                multipliers[positions[2]], tolerances[positions[3]]));
    }

    public void onResetClick() {
        view.reset();
        view.refreshInputs(new ResistanceInputs());
    }

    public void updateInputs(ResistanceInputs inputs) {
        // A colour's position in the digit array is taken as its digit, so that array must list
        // the colours in digit order.
        int digit1 = Arrays.asList(digits).indexOf(inputs.getBand1Value());
        int digit2 = Arrays.asList(digits).indexOf(inputs.getBand2Value());
        int multiplier = Arrays.asList(multipliers).indexOf(inputs.getBand3Value());
        int tolerance = Arrays.asList(tolerances).indexOf(inputs.getBand4Value());
        // Any name that matches no colour, as with empty inputs, clears the result instead of
        // computing it.
        if (digit1 < 0 || digit2 < 0 || multiplier < 0 || tolerance < 0) {
            result.set("");
            return;
        }
        // E.g. positions 4, 7, 2, 6 give (40 + 7)·10² = 4700 Ω, shown as "4.7 kΩ ±5 %".
        double ohms = (10 * digit1 + digit2) * Math.pow(10, MULTIPLIER_EXPONENTS[multiplier]);
        result.set(ohms(ohms) + " ±" + format(TOLERANCES[tolerance]) + " %");
    }

    private ArrayAdapter<String> adapter(String[] colours) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, colours);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Picks the largest of G, M and k that the value reaches, so 10000 Ω reads 10 kΩ and 999 Ω
     * stays in ohms.
     */
    private static String ohms(double ohms) {
        if (ohms >= 1e9) {
            return format(ohms / 1e9) + " GΩ";
        } else if (ohms >= 1e6) {
            return format(ohms / 1e6) + " MΩ";
        } else if (ohms >= 1e3) {
            return format(ohms / 1e3) + " kΩ";
        }
        return format(ohms) + " Ω";
    }
}
