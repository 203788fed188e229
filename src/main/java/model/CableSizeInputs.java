/*
 * The text inputs stay as typed and are not parsed or checked here. The phase is a boolean, true
 * for single phase. The no-arg constructor leaves every string null and onePhase false.
 */
package model;

/**
 * Cable size inputs: load current (A), supply voltage (V), cable length, single or three phase, the
 * formula the calculation uses and the conductor material.
 */
public class CableSizeInputs {
    private String ampereLoad;
    private String voltage;
    private String length;
    private boolean onePhase;
    /**
     * selfFormula and radioValue are strings as chosen; nothing here limits them to a set of
     * values.
     */
    private String selfFormula;
    private String radioValue;

    public CableSizeInputs() {
    }

    /**
     * The arguments follow field order; ampereLoad, voltage and length are all strings, so a swap
     * is not caught by the compiler.
     */
    public CableSizeInputs(String ampereLoad, String voltage, String length, boolean onePhase, String selfFormula,
                           String radioValue) {
        this.ampereLoad = ampereLoad;
        this.voltage = voltage;
        this.length = length;
        this.onePhase = onePhase;
        this.selfFormula = selfFormula;
        this.radioValue = radioValue;
    }

    public String getAmpereLoad() { return ampereLoad; }
    public void setAmpereLoad(String ampereLoad) { this.ampereLoad = ampereLoad; }
    public String getVoltage() { return voltage; }
    public void setVoltage(String voltage) { this.voltage = voltage; }
    public String getLength() { return length; }
    public void setLength(String length) { this.length = length; }
    /**
     * Being a primitive, the phase flag has no unset state; a fresh object reads false.
     */
    public boolean isOnePhase() { return onePhase; }
    public void setOnePhase(boolean onePhase) { this.onePhase = onePhase; }
    public String getSelfFormula() { return selfFormula; }
    public void setSelfFormula(String selfFormula) { this.selfFormula = selfFormula; }
    public String getRadioValue() { return radioValue; }
    public void setRadioValue(String radioValue) { this.radioValue = radioValue; }
}
