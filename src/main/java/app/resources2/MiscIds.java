/*
 * Holds a single mutable static int id; being non-final, it can be reassigned.
 */
package app.resources2;

public abstract class MiscIds {

    public static int miscA = 2131361792;

}
