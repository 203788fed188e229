package viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.function.Supplier;

import analytics.Analytics;

/**
 * What the calculator view models share: the result text the layout shows, the messages for
 * refused input (those of the torque calculator) and the number format of the results.
 */
public abstract class CalculatorBaseViewModel extends AndroidViewModel {
    static final String BLANK = "Fields cannot be left blank";
    static final String INVALID = "Enter appropriate value";

    /** The result; the layout shows it, empty before a calculation and after a reset. */
    public final ObservableField<String> result = new ObservableField<>("");
    protected Context context;
    private String source;

    CalculatorBaseViewModel(Application application) {
        super(application);
    }

    void setup(Context context, String source) {
        this.context = context;
        this.source = source;
    }

    /**
     * The Calculate button: refused input shows its message; otherwise the screen is handed the
     * inputs (it shows them and passes them back for the result). False when refused.
     */
    boolean onCalculateClick(Supplier<String> calculation, Runnable handInputs) {
        Analytics.getInstance(context).logEvent("user_action", "calculator_button_clicked", "from " + source);
        try {
            calculation.get();
        } catch (IllegalArgumentException refused) {
            showMessage(refused.getMessage());
            return false;
        }
        handInputs.run();
        return true;
    }

    /** Shows what the calculation gives; inputs it refuses (as after a reset) clear the result quietly. */
    void showResult(Supplier<String> calculation) {
        try {
            result.set(calculation.get());
        } catch (IllegalArgumentException refused) {
            result.set("");
        }
    }

    /** Shown long and centred, as the torque calculator shows its messages. */
    void showMessage(String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** The typed number; a blank field or text that is no number is refused with its message. */
    static double number(String value) {
        if (blank(value)) {
            throw new IllegalArgumentException(BLANK);
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(INVALID);
        }
    }

    /** A number that must be above zero. */
    static double positive(String value) {
        double number = number(value);
        if (!(number > 0) || Double.isInfinite(number)) {
            throw new IllegalArgumentException(INVALID);
        }
        return number;
    }

    /** Six significant digits, without trailing zeros; very small values in powers of ten. */
    static String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(INVALID);
        }
        BigDecimal rounded = new BigDecimal(value).round(new MathContext(6)).stripTrailingZeros();
        return value == 0 || Math.abs(value) >= 1e-4 ? rounded.toPlainString() : rounded.toString();
    }
}
