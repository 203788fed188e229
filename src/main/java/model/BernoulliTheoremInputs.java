/*
 * Only holds the eight values as the strings typed. Nothing here parses, trims or checks them, so
 * an empty or non-numeric field reaches the code that reads the getters unchanged. Point 1 has
 * velocity1, height1, pressure1 and density1. Point 2 has velocity2, height2 and pressure2, with
 * its density stored as density, without a suffix.
 */
package model;

/**
 * Bernoulli's equation at two points of a flow, as typed: velocity (m/s), height (m), pressure (Pa)
 * and fluid density (kg/m³) at point 1, then the same at point 2 (its density is "density").
 */
public class BernoulliTheoremInputs {
    private String velocity1;
    private String height1;
    private String pressure1;
    private String density1;
    private String velocity2;
    private String height2;
    private String pressure2;
    /**
     * Point 2's density; its accessors are getDensity and setDensity, not getDensity2.
     */
    private String density;

    /**
     * Every field stays null until its setter runs.
     */
    public BernoulliTheoremInputs() {
    }

    /**
     * The argument order is point 1's velocity, height, pressure and density, then point 2's in
     * the same order; swapping two strings is not caught because all eight share one type.
     */
    public BernoulliTheoremInputs(String velocity1, String height1, String pressure1, String density1,
                                  String velocity2, String height2, String pressure2, String density) {
        this.velocity1 = velocity1;
        this.height1 = height1;
        this.pressure1 = pressure1;
        this.density1 = density1;
        this.velocity2 = velocity2;
        this.height2 = height2;
        this.pressure2 = pressure2;
        this.density = density;
    }

    /**
     * Each accessor reads or writes its field directly, without checks.
     */
    public String getVelocity1() { return velocity1; }
    public void setVelocity1(String velocity1) { this.velocity1 = velocity1; }
    public String getHeight1() { return height1; }
    public void setHeight1(String height1) { this.height1 = height1; }
    public String getPressure1() { return pressure1; }
    public void setPressure1(String pressure1) { this.pressure1 = pressure1; }
    public String getDensity1() { return density1; }
    public void setDensity1(String density1) { this.density1 = density1; }
    public String getVelocity2() { return velocity2; }
    public void setVelocity2(String velocity2) { this.velocity2 = velocity2; }
    public String getHeight2() { return height2; }
    public void setHeight2(String height2) { this.height2 = height2; }
    public String getPressure2() { return pressure2; }
    public void setPressure2(String pressure2) { this.pressure2 = pressure2; }
    public String getDensity() { return density; }
    public void setDensity(String density) { this.density = density; }
}
