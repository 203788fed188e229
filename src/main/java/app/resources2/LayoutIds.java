/*
 * Holds two mutable static int ids, two apart in value.
 */
package app.resources2;

public abstract class LayoutIds {

    public static int layoutA = 2130903040;
    public static int layoutB = 2130903042;

}
