package model;

/** The number of components the series/parallel calculator asks values for, as typed. */
public class CalculationData {
    private String count;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
}
