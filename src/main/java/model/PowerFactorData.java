/*
 * Holds the power-factor correction fields as typed strings, plus a flag for whether the result is
 * on screen. Following the order of the class comment, recentPF holds the target power factor and
 * currentPF the existing one. The no-argument constructor leaves every string null and the flag
 * false.
 */
package model;

/** Power-factor correction inputs: target and existing power factor, load in kW; whether the result shows. */
public class PowerFactorData {
    private String recentPF;
    private String currentPF;
    private String totalKW;
    /**
     * Carried with the inputs, so whatever reads this object learns from it alone whether the
     * result is shown.
     */
    private boolean resultShown;

    public PowerFactorData() {
    }

    public PowerFactorData(String recentPF, String currentPF, String totalKW, boolean resultShown) {
        this.recentPF = recentPF;
        this.currentPF = currentPF;
        this.totalKW = totalKW;
        this.resultShown = resultShown;
    }

    public String getRecentPF() { return recentPF; }
    public void setRecentPF(String recentPF) { this.recentPF = recentPF; }
    public String getCurrentPF() { return currentPF; }
    public void setCurrentPF(String currentPF) { this.currentPF = currentPF; }
    public String getTotalKW() { return totalKW; }
    public void setTotalKW(String totalKW) { this.totalKW = totalKW; }
    public boolean isResultShown() { return resultShown; }
    public void setResultShown(boolean resultShown) { this.resultShown = resultShown; }
}
