/*
 * Holds sixty-nine mutable static int ids in three sets: plain-letter fields drawableA to
 * drawableZ, upper-case ones drawableUpperA to drawableUpperZ, and zero-suffixed ones drawableA0
 * to drawableQ0. Within each set values rise with the letter, and the sets do not overlap in
 * value: every plain-letter value is below every upper-case value, which is below every
 * zero-suffixed value.
 */
package app.resources2;

public abstract class DrawableIds {

    /**
     * The upper-case set spans 2131231152 to 2131231264; drawableUpperZ sits exactly one below
     * drawableA0, so this set and the zero-suffixed set meet with no gap.
     */
    public static int drawableUpperA = 2131231152;
    public static int drawableUpperB = 2131231153;
    public static int drawableUpperC = 2131231172;
    public static int drawableUpperD = 2131231173;
    public static int drawableUpperE = 2131231175;
    public static int drawableUpperF = 2131231177;
    public static int drawableUpperG = 2131231180;
    public static int drawableUpperH = 2131231181;
    public static int drawableUpperI = 2131231182;
    public static int drawableUpperJ = 2131231183;
    public static int drawableUpperK = 2131231188;
    public static int drawableUpperL = 2131231193;
    public static int drawableUpperM = 2131231194;
    public static int drawableUpperN = 2131231208;
    public static int drawableUpperO = 2131231219;
    public static int drawableUpperP = 2131231220;
    public static int drawableUpperQ = 2131231222;
    public static int drawableUpperR = 2131231227;
    public static int drawableUpperS = 2131231228;
    public static int drawableUpperT = 2131231231;
    public static int drawableUpperU = 2131231243;
    public static int drawableUpperV = 2131231244;
    public static int drawableUpperW = 2131231246;
    public static int drawableUpperX = 2131231250;
    public static int drawableUpperY = 2131231253;
    public static int drawableUpperZ = 2131231264;
    /**
     * Plain-letter fields alternate with their zero-suffixed twins from here, but only A through Q
     * have a twin; the plain set spans 2131230888 to 2131231094, wholly below drawableUpperA.
     */
    public static int drawableA = 2131230888;
    /**
     * The zero-suffixed set spans 2131231265 to 2131231343.
     */
    public static int drawableA0 = 2131231265;
    public static int drawableB = 2131230890;
    public static int drawableB0 = 2131231270;
    public static int drawableC = 2131230896;
    public static int drawableC0 = 2131231280;
    public static int drawableD = 2131230897;
    public static int drawableD0 = 2131231290;
    public static int drawableE = 2131230898;
    public static int drawableE0 = 2131231292;
    public static int drawableF = 2131230899;
    public static int drawableF0 = 2131231293;
    public static int drawableG = 2131230900;
    public static int drawableG0 = 2131231299;
    public static int drawableH = 2131230901;
    public static int drawableH0 = 2131231300;
    public static int drawableI = 2131230902;
    public static int drawableI0 = 2131231301;
    public static int drawableJ = 2131230903;
    public static int drawableJ0 = 2131231305;
    public static int drawableK = 2131230904;
    public static int drawableK0 = 2131231306;
    public static int drawableL = 2131230911;
    public static int drawableL0 = 2131231319;
    public static int drawableM = 2131230937;
    public static int drawableM0 = 2131231325;
    public static int drawableN = 2131230967;
    public static int drawableN0 = 2131231335;
    public static int drawableO = 2131230983;
    public static int drawableO0 = 2131231336;
    public static int drawableP = 2131230991;
    public static int drawableP0 = 2131231342;
    public static int drawableQ = 2131230992;
    public static int drawableQ0 = 2131231343;
    /**
     * From drawableR on no zero-suffixed twin follows; drawableR and drawableS are consecutive, as
     * are drawableT, drawableU and drawableV.
     */
    public static int drawableR = 2131231000;
    public static int drawableS = 2131231001;
    public static int drawableT = 2131231030;
    public static int drawableU = 2131231031;
    public static int drawableV = 2131231032;
    public static int drawableW = 2131231053;
    public static int drawableX = 2131231067;
    public static int drawableY = 2131231068;
    /**
     * drawableZ, at 2131231094, is the highest plain-letter value, 58 below drawableUpperA.
     */
    public static int drawableZ = 2131231094;

}
