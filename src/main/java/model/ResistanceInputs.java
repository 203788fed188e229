/*
 * Holds the chosen colours of a four-band resistor as strings: band1 and band2 are the digits,
 * band3 the multiplier and band4 the tolerance. There are no setters, so the values are fixed at
 * construction, and the no-argument constructor leaves all four null.
 */
package model;

/** The colours of a resistor's four bands: two digits, the multiplier and the tolerance. */
public class ResistanceInputs {
    private String band1Value;
    private String band2Value;
    private String band3Value;
    private String band4Value;

    public ResistanceInputs() {
    }

    public ResistanceInputs(String band1Value, String band2Value, String band3Value, String band4Value) {
        this.band1Value = band1Value;
        this.band2Value = band2Value;
        this.band3Value = band3Value;
        this.band4Value = band4Value;
    }

    public String getBand1Value() { return band1Value; }
    public String getBand2Value() { return band2Value; }
    public String getBand3Value() { return band3Value; }
    public String getBand4Value() { return band4Value; }
}
