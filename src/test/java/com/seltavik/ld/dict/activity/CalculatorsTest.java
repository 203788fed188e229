/*
 * Drives each calculator screen through Robolectric as a user would, filling fields and clicking
 * Calculate and Reset. It compares the shown result and the toast text with values worked out by
 * hand. The Before step clears the database singletons and sets the splash's launch state, so that
 * screens stay open. The helpers run pending main-thread work after each step, so that listeners
 * have updated the result before it is read.
 */
package com.seltavik.ld.dict.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.database.TestDatabases;

/** Each calculator: two input sets worked out by hand, the message for an empty field, and reset. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Same text as the view models' blank-field message; toasts are compared with it.
     */
    private static final String BLANK = "Fields cannot be left blank";

    @Before
    public void appStarted() {
        TestDatabases.reset();
        // With the launch state at 1 the screens stay open; at 0 they finish and start the splash,
        // as the last test checks.
        SplashActivity.launchState = 1;
    }

    @Test
    public void ohmsLaw() {
        // 12 V and 2 A give 6 Ω and 24 W; 0.5 A and 100 Ω give 50 V and 25 W; a lone voltage is
        // refused as blank.
        check(OhmLawCalActivity.class, new int[]{R.id.voltageInput, R.id.currentInput, R.id.resistanceInput},
                new String[][]{{"12", "2", ""}, {"", "0.5", "100"}, {"12", "", ""}},
                "Voltage = 12 V\nCurrent = 2 A\nResistance = 6 Ω\nPower = 24 W",
                "Voltage = 50 V\nCurrent = 0.5 A\nResistance = 100 Ω\nPower = 25 W");
    }

    /**
     * Flow is shown per hour, e.g. 7.85398e-4 m³/s × 3600 = 2.82743 m³/h; the third set leaves the
     * bore blank.
     */
    @Test
    public void pumpHorsepower() {
        // Q = π/4·0.1²·0.1·60/60 = 7.85398e-4 m³/s; 1000·9.81·Q·10 = 77.0476 W = 0.103322 hp.
        // Q = 3·π/4·0.05²·0.05·120/60 = 5.89049e-4 m³/s; 1200·9.81·Q·20 = 138.686 W, /0.8 = 173.357 W.
        check(HorsepowerCalActivity.class, new int[]{R.id.firstInput, R.id.secondInput, R.id.thirdInput,
                        R.id.fourthInput, R.id.fifthInput, R.id.sixthInput, R.id.seventhInput},
                new String[][]{{"1", "100", "100", "1", "100", "10", "60"}, {"3", "50", "80", "1.2", "50", "20", "120"},
                        {"1", "100", "100", "1", "", "10", "60"}},
                "Flow = 2.82743 m³/h\nHydraulic power = 0.103322 hp\nShaft power = 0.103322 hp (0.0770476 kW)",
                "Flow = 2.12058 m³/h\nHydraulic power = 0.18598 hp\nShaft power = 0.232476 hp (0.173357 kW)");
    }

    @Test
    public void wattsAndHorsepower() {
        // Spinner positions, then the value: 1000 W to mechanical hp is 1000/745.69987 = 1.34102,
        // and 2 metric hp is 1470.9975 W, shown at six digits as 1471.
        check(HorsePowerWattCal.class, new int[]{R.id.firstSpinner, R.id.secondSpinner, R.id.inputValue},
                new String[][]{{"0", "0", "1000"}, {"1", "2", "2"}, {"0", "0", ""}},
                "1.34102 HorsePower", "1471 Watts");
    }

    @Test
    public void powerFactorCorrection() {
        // tan φ = √(1 − pf²)/pf: 0.75 at 0.8, 0 at 1, 4/3 at 0.6.
        check(PowerFactorCal.class, new int[]{R.id.firstInput, R.id.secondInput, R.id.thirdInput},
                new String[][]{{"100", "0.8", "1"}, {"50", "0.6", "0.8"}, {"100", "", "1"}},
                "Capacitor required = 75 kVAR\nApparent power: 125 kVA before, 100 kVA after",
                "Capacitor required = 29.1667 kVAR\nApparent power: 83.3333 kVA before, 62.5 kVA after");
    }

    @Test
    public void cableSize() {
        // 2·0.0172·50·10 / (0.03·230) = 2.49275; √3·0.0282·30.48·100 / (0.03·400) = 12.4063.
        check(CableSizeCal.class, new int[]{R.id.ampereLoadInput, R.id.voltageInput, R.id.lengthInput, R.id.unitSpinner,
                        R.id.onePhaseCheck, R.id.radio_default_option, R.id.radio_aluminium},
                new String[][]{{"10", "230", "50", "0", "true", "true", "false"},
                        {"100", "400", "100", "1", "false", "false", "true"}, {"", "230", "50", "0", "true", "true", "false"}},
                "Section = 2.49275 mm² (Copper, 3 % voltage drop)\nStandard cable: 2.5 mm²",
                "Section = 12.4063 mm² (Aluminium, 3 % voltage drop)\nStandard cable: 16 mm²");
    }

    @Test
    public void resistorColourCode() {
        // Yellow violet red gold: 47·10² ±5 %; brown black orange silver: 10·10³ ±10 %. Spinners leave no field empty.
        check(ResistanceColorCodeCalActivity.class,
                new int[]{R.id.band1Spinner, R.id.band2Spinner, R.id.band3Spinner, R.id.band4Spinner},
                new String[][]{{"4", "7", "2", "6"}, {"1", "0", "3", "7"}, null}, "4.7 kΩ ±5 %", "10 kΩ ±10 %");
    }

    @Test
    public void bernoulli() {
        // P2 = 200000 + 500·(2² − 4²) + 1000·9.81·(10 − 5) = 243050; v2 = √(2·(150500 − 100000)/1000) = √101.
        check(BernoulliTheoremCalActivity.class, new int[]{R.id.focusView, R.id.height1Input, R.id.pressure1Input,
                        R.id.density1Input, R.id.velocity2Input, R.id.height2Input, R.id.pressure2Input, R.id.density2Input},
                new String[][]{{"2", "10", "200000", "1000", "4", "5", "", "1000"},
                        {"1", "0", "150000", "1000", "", "0", "100000", "1000"},
                        {"1", "0", "", "1000", "", "0", "100000", "1000"}},
                "Pressure at point 2 (P2) = 243050 Pa", "Velocity at point 2 (v2) = 10.0499 m/s");
    }

    @Test
    public void millingSpeed() {
        // n = 1000·100/(π·10) = 3183.10, vf = 0.05·4·n; inches: n = 12·300/(π·0.5) = 2291.83, vf = 0.002·2·n.
        check(MillingSpeedCalActivity.class, new int[]{R.id.firstInput, R.id.firstUnitSpinner, R.id.secondInput,
                        R.id.secondUnitSpinner, R.id.thirdInput, R.id.fourthInput, R.id.thirdUnitSpinner,
                        R.id.fifthInput, R.id.fourthUnitSpinner},
                new String[][]{{"10", "0", "100", "0", "4", "0.05", "0", "", "0"},
                        {"0.5", "1", "300", "1", "2", "0.002", "1", "", "1"}, {"", "0", "100", "0", "4", "0.05", "0", "", "0"}},
                "Spindle speed = 3183.1 rpm\nCutting speed = 100 m/min\nTable feed = 636.62 mm/min",
                "Spindle speed = 2291.83 rpm\nCutting speed = 300 ft/min\nTable feed = 9.16732 in/min");
    }

    @Test
    public void frequencyAndWavelength() {
        // 299792458 / 0.5 = 599584916 Hz, which six digits make 599585000; the period 1.66782e-9 s
        // is below 1e-4, so it is shown in powers of ten.
        check(FrequencyWavelengthCalActivity.class,
                new int[]{R.id.firstInput, R.id.secondInput, R.id.thirdInput, R.id.fourthInput},
                new String[][]{{"343", "440", "", ""}, {"299792458", "", "0.5", ""}, {"343", "", "", ""}},
                "Frequency = 440 Hz\nWavelength = 0.779545 m\nPeriod = 0.00227273 s",
                "Frequency = 599585000 Hz\nWavelength = 0.5 m\nPeriod = 1.66782E-9 s");
    }

    @Test
    public void seriesAndParallel() {
        // Three resistors give 10 + 20 + 30 = 60 Ω and 1/(1/10 + 1/20 + 1/30) = 5.45455 Ω; two 10
        // µF capacitors give 5 µF in series and 20 µF in parallel.
        seriesParallel("Resistor Calculator", new String[]{"10", "20", "30"}, "Series = 60 Ω\nParallel = 5.45455 Ω");
        seriesParallel("Capacitor Calculator", new String[]{"10", "10"}, "Series = 5 µF\nParallel = 20 µF");
    }

    @Test
    public void withoutTheAppStartTheScreenGoesBackToTheSplash() {
        // With the launch state at 0 the screen must finish at once and start SplashActivity
        // instead.
        SplashActivity.launchState = 0;
        Activity screen = Robolectric.buildActivity(OhmLawCalActivity.class, new Intent().putExtra("title", "Ohm's Law"))
                .setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Enters sets[0] and sets[1] and checks their results; sets[2] has an empty field; then reset. */
    private void check(Class<? extends Activity> screen, int[] fields, String[][] sets, String... results) {
        Activity activity = start(screen, "Calculator");
        // The watts/horsepower screen shows its result in a different view from the others.
        int resultId = screen == HorsePowerWattCal.class ? R.id.outputValue : R.id.resultText;
        // Each calculation replaces the last, so the second set is checked on a screen that
        // already shows the first result.
        for (int i = 0; i < results.length; i++) {
            enter(activity, fields, sets[i]);
            click(activity, R.id.calculateButton);
            assertEquals(results[i], text(activity, resultId));
        }
        // Screens made only of spinners pass null here, as none of their fields can be left empty.
        if (sets[2] != null) {
            enter(activity, fields, sets[2]);
            click(activity, R.id.calculateButton);
            // The refused set must show the blank-field toast and leave the previous result on
            // screen.
            assertEquals(BLANK, ShadowToast.getTextOfLatestToast());
            assertEquals(results[1], text(activity, resultId));
        }
        click(activity, R.id.resetButton);
        // Reset must empty the result.
        assertEquals("", text(activity, resultId));
    }

    private void seriesParallel(String title, String[] values, String result) {
        Activity activity = start(SimpleCalculationCalculators.class, title);
        // Create with no count typed must be refused as blank.
        click(activity, R.id.createButton);
        assertEquals(BLANK, ShadowToast.getTextOfLatestToast());
        enter(activity, new int[]{R.id.countInput}, new String[]{String.valueOf(values.length)});
        click(activity, R.id.createButton);
        ViewGroup rows = activity.findViewById(R.id.inputContainer);
        assertEquals(values.length, rows.getChildCount());
        // Each row holds its label, then its value field, so child 1 takes the value.
        for (int i = 0; i < values.length; i++) {
            ((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(1)).setText(values[i]);
        }
        click(activity, R.id.calculateButton);
        assertEquals(result, text(activity, R.id.resultText));
        click(activity, R.id.resetButton);
        assertEquals("", text(activity, R.id.resultText));
        // Reset also removes the rows that were built.
        assertEquals(0, rows.getChildCount());
    }

    private static Activity start(Class<? extends Activity> screen, String title) {
        // Every screen gets a title extra; the series-and-parallel screen picks resistors or
        // capacitors by it.
        return Robolectric.buildActivity(screen, new Intent().putExtra("title", title)).setup().get();
    }

    /** Text fields take the text, spinners the position, check boxes and radio buttons "true" or "false". */
    private static void enter(Activity activity, int[] fields, String[] values) {
        for (int i = 0; i < fields.length; i++) {
            View field = activity.findViewById(fields[i]);
            if (field instanceof Spinner) {
                ((Spinner) field).setSelection(Integer.parseInt(values[i]));
            } else if (field instanceof CompoundButton) {
                ((CompoundButton) field).setChecked(Boolean.parseBoolean(values[i]));
            } else {
                ((TextView) field).setText(values[i]);
            }
        }
        // Idling runs the listeners and posted work that the changes triggered before the next
        // step reads anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
