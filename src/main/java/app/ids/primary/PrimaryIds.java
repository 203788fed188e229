/*
 * Holds one static integer resource id that other code reads or reassigns.
 */
package app.ids.primary;

public abstract class PrimaryIds {

    public static int resourceId = 0x7f09011b;
}
