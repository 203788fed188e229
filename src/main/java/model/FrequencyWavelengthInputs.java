/*
 * Holds the four wave fields as the raw strings the user typed, so a blank or unparsable field is
 * kept as it stands and is checked only by whatever reads it. The first to fourth inputs are, in
 * order, wave speed, frequency, wavelength and period. The no-argument constructor leaves all four
 * null.
 */
package model;

/** Wave inputs, as typed: wave speed (m/s), frequency (Hz), wavelength (m) and period (s). */
public class FrequencyWavelengthInputs {
    private String firstInput;
    private String secondInput;
    private String thirdInput;
    private String fourthInput;

    public FrequencyWavelengthInputs() {
    }

    /**
     * Arguments go in the same order as the fields: speed, frequency, wavelength, period.
     */
    public FrequencyWavelengthInputs(String firstInput, String secondInput, String thirdInput, String fourthInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    public String getFirstInput() { return firstInput; }
    public void setFirstInput(String firstInput) { this.firstInput = firstInput; }
    public String getSecondInput() { return secondInput; }
    public void setSecondInput(String secondInput) { this.secondInput = secondInput; }
    public String getThirdInput() { return thirdInput; }
    public void setThirdInput(String thirdInput) { this.thirdInput = thirdInput; }
    public String getFourthInput() { return fourthInput; }
    public void setFourthInput(String fourthInput) { this.fourthInput = fourthInput; }
}
