/*
 * Works out a conductor section from load current, supply voltage and length, then picks the first
 * standard section at least that large. onCalculateClick writes the chosen material and the
 * matching formula text into the inputs before solving, so solve sees the current radio choice.
 * updateInputs solves with whatever material the inputs already hold and throws INVALID if none
 * has been set.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;

import com.seltavik.ld.dict.R;

import model.CableSizeInputs;
import repository.CableSizeView;

/**
 * Conductor section by voltage drop: A = k·ρ·L·I / ΔV, with k = 2 for single phase and √3 for three
 * phase, ρ of copper or aluminium, the length L in metres, and ΔV the allowed 3 % of the supply
 * voltage; rounded up to the next standard section.
 */
public class CableSizeViewModel extends CalculatorBaseViewModel {
    private static final double DROP = 0.03;
    private static final double[] SECTIONS = {1, 1.5, 2.5, 4, 6, 10, 16, 25, 35, 50, 70, 95, 120, 150, 185, 240,
            300, 400, 500, 630};
    private final CableSizeView view;
    private CableSizeInputs inputs;

    public CableSizeViewModel(Application application, CableSizeView view) {
        super(application);
        this.view = view;
    }

    public void initialize(Context context, CableSizeInputs inputs, String title) {
        setup(context, title);
        this.inputs = inputs;
    }

    public void onCalculateClick() {
        // Any radio other than the default option counts as aluminium.
        inputs.setRadioValue(view.getCheckedRadioId() == R.id.radio_default_option ? "Copper" : "Aluminium");
        inputs.setSelfFormula(inputs.isOnePhase() ? "A = 2 × ρ × L × I / ΔV" : "A = √3 × ρ × L × I / ΔV");
        onCalculateClick(() -> solve(inputs), () -> view.onCalculated(inputs));
    }

    public void onResetClick() {
        view.reset();
    }

    public void updateInputs(CableSizeInputs inputs) {
        this.inputs = inputs;
        showResult(() -> solve(inputs));
    }

    private String solve(CableSizeInputs inputs) {
        double current = positive(inputs.getAmpereLoad());
        double voltage = positive(inputs.getVoltage());
        // Spinner position 1 means the length is in feet, converted at 0.3048 m per foot; any
        // other position is taken as metres.
        double length = positive(inputs.getLength()) * (view.getSelectedSpinnerPosition() == 1 ? 0.3048 : 1);
        if (inputs.getRadioValue() == null) {
            throw new IllegalArgumentException(INVALID);
        }
        // Resistivity is in Ω·mm²/m, and any material other than Copper gets the aluminium value.
        double resistivity = inputs.getRadioValue().equals("Copper") ? 0.0172 : 0.0282;
        // For example, single phase, copper, 20 m, 10 A and 230 V gives 2·0.0172·20·10 /
        // (0.03·230) = 6.88 / 6.9 ≈ 0.997 mm², so the standard cable is 1 mm².
        double section = (inputs.isOnePhase() ? 2 : Math.sqrt(3)) * resistivity * length * current
                / (DROP * voltage);
        String text = "Section = " + format(section) + " mm² (" + inputs.getRadioValue() + ", 3 % voltage drop)\n";
        // SECTIONS is in ascending order, so the first match is the smallest standard section that
        // fits.
        for (double standard : SECTIONS) {
            if (standard >= section) {
                return text + "Standard cable: " + format(standard) + " mm²";
            }
        }
        return text + "Above the largest standard cable: use parallel cables";
    }
}
