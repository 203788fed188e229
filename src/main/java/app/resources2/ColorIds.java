/*
 * Holds nine mutable static int ids with consecutive values from colorA up to colorI; being
 * abstract, the class cannot itself be instantiated.
 */
package app.resources2;

public abstract class ColorIds {

    public static int colorA = 2131034118;
    public static int colorB = 2131034119;
    public static int colorC = 2131034120;
    public static int colorD = 2131034121;
    public static int colorE = 2131034122;
    public static int colorF = 2131034123;
    public static int colorG = 2131034124;
    public static int colorH = 2131034125;
    public static int colorI = 2131034126;

}
