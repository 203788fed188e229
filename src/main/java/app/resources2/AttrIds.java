/*
 * Holds five mutable static int ids, four consecutive and then one four values higher.
 */
package app.resources2;

public abstract class AttrIds {

    public static int attrA = 2130771996;
    public static int attrB = 2130771997;
    public static int attrC = 2130771998;
    public static int attrD = 2130771999;
    public static int attrE = 2130772003;

}
