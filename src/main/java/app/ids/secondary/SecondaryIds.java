/*
 * Holds one static integer resource id that other code reads or reassigns.
 */
package app.ids.secondary;

public abstract class SecondaryIds {

    public static int resourceId = 0x7f0403ad;
}
