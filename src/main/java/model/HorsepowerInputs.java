/*
 * Holds the seven pump horsepower fields as raw typed strings, numbered in the order the class
 * comment gives. Nothing is parsed or checked here, so a blank field stays an empty or null
 * string. The no-argument constructor leaves all seven null, and the setters fill them one by one.
 */
package model;

/**
 * Pump horsepower inputs, as typed: 1 number of cylinders, 2 stroke length (mm), 3 efficiency (%),
 * 4 specific gravity of the liquid, 5 bore diameter (mm), 6 total head (m), 7 strokes per minute.
 */
public class HorsepowerInputs {
    private String input1;
    private String input2;
    private String input3;
    private String input4;
    private String input5;
    private String input6;
    private String input7;

    public HorsepowerInputs() {
    }

    /**
     * Takes the seven inputs in their numbered order, so input5 is the bore diameter and input7
     * the strokes per minute. Swapping two of these same-typed arguments still compiles but fills
     * the wrong field.
     */
    public HorsepowerInputs(String input1, String input2, String input3, String input4, String input5,
                            String input6, String input7) {
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
    }

    public String getInput1() { return input1; }
    public void setInput1(String input1) { this.input1 = input1; }
    public String getInput2() { return input2; }
    public void setInput2(String input2) { this.input2 = input2; }
    public String getInput3() { return input3; }
    public void setInput3(String input3) { this.input3 = input3; }
    public String getInput4() { return input4; }
    public void setInput4(String input4) { this.input4 = input4; }
    public String getInput5() { return input5; }
    public void setInput5(String input5) { this.input5 = input5; }
    public String getInput6() { return input6; }
    public void setInput6(String input6) { this.input6 = input6; }
    public String getInput7() { return input7; }
    public void setInput7(String input7) { this.input7 = input7; }
}
