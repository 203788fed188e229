/*
 * Works out the frequency, wavelength and period of a wave from its speed and one other typed
 * value. The Calculate button runs solve only to test the inputs. If they pass, they go to the
 * screen, which hands them back through setInputs. There solve fills the result, and the screen is
 * told of the calculation only when a result was produced.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import model.FrequencyWavelengthInputs;
import repository.CalculatorCallback;

/**
 * A wave of speed v: λ = v / f and T = 1 / f. With the speed and one of frequency, wavelength or
 * period typed, the other two are worked out.
 */
public class FrequencyWavelengthViewModel extends CalculatorBaseViewModel {
    private final CalculatorCallback<FrequencyWavelengthInputs> view;
    private FrequencyWavelengthInputs inputs;

    public FrequencyWavelengthViewModel(Application application, CalculatorCallback<FrequencyWavelengthInputs> view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, FrequencyWavelengthInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        // The text solve returns here is discarded; it runs only so that refused input shows its
        // message before anything reaches the screen.
        onCalculateClick(() -> solve(inputs), () -> view.onInputChanged(inputs));
    }

    public void onResetClick() {
        view.onInputChanged(new FrequencyWavelengthInputs());
        view.reset();
    }

    public void setInputs(FrequencyWavelengthInputs inputs) {
        this.inputs = inputs;
        // Refused inputs leave the result empty, so the check below tells the screen of a
        // calculation only when one succeeded.
        showResult(() -> solve(inputs));
        if (!result.get().isEmpty()) {
            view.onCalculate();
        }
    }

    private static String solve(FrequencyWavelengthInputs inputs) {
        double speed = positive(inputs.getFirstInput());
        double frequency;
        // A typed frequency wins over wavelength and period; e.g. 343 m/s and 440 Hz give λ =
        // 343/440 = 0.779545 m and T = 0.00227273 s.
        if (!blank(inputs.getSecondInput())) {
            frequency = positive(inputs.getSecondInput());
        } else if (!blank(inputs.getThirdInput())) {
            frequency = speed / positive(inputs.getThirdInput());
        } else {
            // With frequency and wavelength both blank the period must be given; if it is blank
            // too, positive refuses with the blank-field message.
            frequency = 1 / positive(inputs.getFourthInput());
        }
        return "Frequency = " + format(frequency) + " Hz\nWavelength = " + format(speed / frequency)
                + " m\nPeriod = " + format(1 / frequency) + " s";
    }
}
