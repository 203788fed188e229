/*
 * Holds the nine milling fields as raw strings: five typed values followed by four unit choices.
 * Values and units are kept apart, and each unit is tied to a value by position. firstUnit goes
 * with the diameter (firstValue), secondUnit with the cutting speed (secondValue) and thirdUnit
 * with the feed per tooth (fourthValue). fourthUnit goes with the table feed, which is not among
 * the five values. Nothing is parsed or converted in this class.
 */
package model;

/**
 * Milling inputs, as typed: cutter diameter, cutting speed, number of teeth, feed per tooth and
 * spindle speed (rpm); then the units of the diameter, the cutting speed, the feed per tooth and
 * the table feed.
 */
public class MillingSpeedInputs {
    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private String fourthValue;
    /**
     * The spindle speed in rpm has no unit field of its own.
     */
    private String fifthValue;
    private String firstUnit;
    private String secondUnit;
    private String thirdUnit;
    private String fourthUnit;

    public MillingSpeedInputs() {
    }

    /**
     * All nine arguments are strings in field order, values first and then units, so the compiler
     * cannot catch two swapped arguments.
     */
    public MillingSpeedInputs(String firstValue, String secondValue, String thirdValue, String fourthValue,
                              String fifthValue, String firstUnit, String secondUnit, String thirdUnit,
                              String fourthUnit) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.firstUnit = firstUnit;
        this.secondUnit = secondUnit;
        this.thirdUnit = thirdUnit;
        this.fourthUnit = fourthUnit;
    }

    public String getFirstValue() { return firstValue; }
    public void setFirstValue(String firstValue) { this.firstValue = firstValue; }
    public String getSecondValue() { return secondValue; }
    public void setSecondValue(String secondValue) { this.secondValue = secondValue; }
    public String getThirdValue() { return thirdValue; }
    public void setThirdValue(String thirdValue) { this.thirdValue = thirdValue; }
    public String getFourthValue() { return fourthValue; }
    public void setFourthValue(String fourthValue) { this.fourthValue = fourthValue; }
    public String getFifthValue() { return fifthValue; }
    public void setFifthValue(String fifthValue) { this.fifthValue = fifthValue; }
    public String getFirstUnit() { return firstUnit; }
    public void setFirstUnit(String firstUnit) { this.firstUnit = firstUnit; }
    public String getSecondUnit() { return secondUnit; }
    public void setSecondUnit(String secondUnit) { this.secondUnit = secondUnit; }
    public String getThirdUnit() { return thirdUnit; }
    public void setThirdUnit(String thirdUnit) { this.thirdUnit = thirdUnit; }
    public String getFourthUnit() { return fourthUnit; }
    public void setFourthUnit(String fourthUnit) { this.fourthUnit = fourthUnit; }
}
