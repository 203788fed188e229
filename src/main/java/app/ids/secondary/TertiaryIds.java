/*
 * Holds three static integer resource ids with consecutive values that other code reads.
 */
package app.ids.secondary;

public abstract class TertiaryIds {

    public static int firstResourceId = 0x7f0700ba;
    public static int secondResourceId = 0x7f0700bb;
    public static int thirdResourceId = 0x7f0700bc;
}
