/*
 * Holds the three Ohm's law fields as typed strings in the order voltage, current, resistance, so
 * firstValue is in volts and thirdValue in ohms. Nothing is parsed here.
 */
package model;

/** Ohm's law inputs: voltage (V), current (A) and resistance (Ω), as typed. */
public class OhmLawInputs {
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public OhmLawInputs() {
    }

    /**
     * Arguments follow the same order: voltage, current, resistance.
     */
    public OhmLawInputs(String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public String getFirstValue() { return firstValue; }
    public void setFirstValue(String firstValue) { this.firstValue = firstValue; }
    public String getSecondValue() { return secondValue; }
    public void setSecondValue(String secondValue) { this.secondValue = secondValue; }
    public String getThirdValue() { return thirdValue; }
    public void setThirdValue(String thirdValue) { this.thirdValue = thirdValue; }
}
