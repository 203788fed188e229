/*
 * Holds twenty-three mutable static int ids in ascending order; because the fields are not final
 * they are not compile-time constants, so other classes read the current value at run time and
 * cannot use them as switch case labels.
 */
package app.resources2;

public abstract class DimenIds {

    public static int dimenA = 2131099692;
    public static int dimenB = 2131099722;
    public static int dimenC = 2131099723;
    public static int dimenD = 2131099724;
    public static int dimenE = 2131099725;
    public static int dimenF = 2131099741;
    public static int dimenG = 2131099795;
    public static int dimenH = 2131099796;
    public static int dimenI = 2131099815;
    public static int dimenJ = 2131099817;
    public static int dimenK = 2131099818;
    public static int dimenL = 2131099821;
    public static int dimenM = 2131099822;
    public static int dimenN = 2131099828;
    public static int dimenO = 2131099846;
    /**
     * dimenP starts a second cluster well above dimenO, while dimenB through dimenE earlier are
     * consecutive.
     */
    public static int dimenP = 2131100524;
    public static int dimenQ = 2131100537;
    public static int dimenR = 2131100579;
    public static int dimenS = 2131100580;
    public static int dimenT = 2131100581;
    public static int dimenU = 2131100582;
    public static int dimenV = 2131100590;
    public static int dimenW = 2131100591;

}
