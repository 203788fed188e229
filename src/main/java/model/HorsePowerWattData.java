package model;

/** The power to convert as typed, the horsepower definition it is converted with, and whether both are valid. */
public class HorsePowerWattData {
    private String value;
    private String unit;
    private boolean valid;

    public HorsePowerWattData() {
    }

    public HorsePowerWattData(String value, String unit, boolean valid) {
        this.value = value;
        this.unit = unit;
        this.valid = valid;
    }

    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public boolean isValid() { return valid; }
    public void setValid(boolean valid) { this.valid = valid; }
}
