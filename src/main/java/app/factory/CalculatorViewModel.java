/*
 * Runs two calculators over one shared TorqueInputs object: torque as force times distance, and
 * force as torque divided by distance. setup must run first, because it supplies the Context for
 * toasts and analytics, the inputs and the analytics source. Each calculate call logs a click and
 * validates its two fields. Valid input gets a unit-suffixed result written back into the same
 * object, which is then handed to the CalculatorCallback; invalid input only shows a centered
 * toast. The clear calls blank one section, notify the callback and then request its reset.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import repository.CalculatorCallback;
import analytics.Analytics;
import model.TorqueInputs;

public class CalculatorViewModel extends AndroidViewModel {

    private CalculatorCallback repository;
    /**
     * Set only through setup; showMessage and the analytics logging both depend on it.
     */
    private Context context;
    /**
     * Mutable holder for both calculators' inputs and results; it is used by reference, so results
     * appear in the caller's object.
     */
    private TorqueInputs values;
    /**
     * Appended to the analytics label as "from " + source to tell apart which screen triggered a
     * calculation.
     */
    private String source;

    /**
     * Only the callback is stored here; context, values and source stay null until setup runs.
     */
    public CalculatorViewModel(Application application, CalculatorCallback repository) {
        super(application);
        this.repository = repository;
    }

    private void showMessage(String message) {
        Toast toast;
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Casting to float before concatenation shortens the text, e.g. 1/3 gives "0.33333334". A zero
     * divisor yields "Infinity", or "NaN" for 0/0, rather than an exception.
     */
    private String divide(double first, double second) {
        return (float) (first/second)+"";
    }

    /**
     * Example: 12.5 * 2 becomes 25.0, rendered as "25.0".
     */
    private String multiply(double first, double second) {
        return (float) (first*second)+"";
    }

    public void setup(Context context, TorqueInputs values, String source) {
        this.source = source;
        this.context = context;
        this.values = values;
    }

    /**
     * Both branches assign the same way, so the held inputs are simply replaced by the new object.
     */
    public void setValues(TorqueInputs newValues) {
        if(values == null) {
            values = newValues;
        }else {
            values = newValues;
        }
    }

    // Torque = force * distance
    public void calculateTorque() {
        // Logged before any validation, so rejected input is counted as a click too.
        Analytics.getInstance(context).logEvent("user_action", "calculator_button_clicked", "from "+source);
        if(values.getForce() != null && !values.getForce().equalsIgnoreCase("") && values.getDistance() != null && !values.getDistance().equalsIgnoreCase("")) {
                if(values.getForce().length() > 0 && values.getDistance().length() > 0) {
                    // A lone "." passes the blank checks but cannot be parsed by
                    // Double.parseDouble, so it is rejected here.
                    if(!values.getForce().equalsIgnoreCase(".") && !values.getDistance().equalsIgnoreCase(".")) {
                        // Example: force "10" and distance "0.5" give 5.0, stored as "5.0 Nm".
                        values.setTorque(multiply(Double.parseDouble(values.getForce()), Double.parseDouble(values.getDistance()))+" Nm");
                        repository.onInputChanged(values);
                    }else {
                        showMessage("Enter appropriate value");
                    }
                }else {
                    showMessage("Fields cannot be left blank");
                }
        }else {
            // Reached when either field is null or empty.
            showMessage("Fields cannot be left blank");
        }
    }

    // Force = torque / distance
    public void calculateForce() {
        Analytics.getInstance(context).logEvent("user_action", "calculator_button_clicked", "from "+source);
        if(values.getTorqueInput() != null && !values.getTorqueInput().equalsIgnoreCase("") && values.getDistanceInput() != null && !values.getDistanceInput().equalsIgnoreCase("")) {
                if(values.getTorqueInput().length() > 0 && values.getDistanceInput().length() > 0) {
                    if(!values.getTorqueInput().equalsIgnoreCase(".") && !values.getDistanceInput().equalsIgnoreCase(".")) {
                        // Example: torque "20" and distance "4" give "5.0 N"; a distance of "0"
                        // gives "Infinity N".
                        values.setForceResult(divide(Double.parseDouble(values.getTorqueInput()), Double.parseDouble(values.getDistanceInput()))+" N");
                        repository.onInputChanged(values);
                    }else {
                        showMessage("Enter appropriate value");
                    }
                }else {
                    showMessage("Fields cannot be left blank");
                }
        }else {
            showMessage("Fields cannot be left blank");
        }
    }

    /**
     * Only the torque section's fields are blanked; the force calculator's fields are left as they
     * are.
     */
    public void clearTorque() {
        values.setForce("");
        values.setDistance("");
        values.setTorque("");
        repository.onInputChanged(values);
        // Empty fields are pushed through onInputChanged before reset runs.
        repository.reset();
    }

    /**
     * Mirrors clearTorque for the force section, but finishes with resetForce instead of reset.
     */
    public void clearForce() {
        values.setTorqueInput("");
        values.setDistanceInput("");
        values.setForceResult("");
        repository.onInputChanged(values);
        repository.resetForce();
    }

}
