package repository;

/**
 * The screen of a calculator whose view model hands it the inputs (with onInputChanged) to show and
 * pass back. The other members are what some of these screens do besides; the rest leave them.
 */
public interface CalculatorCallback<T> {
    void onInputChanged(T inputs);

    void reset();

    /** A refused input: the cursor goes back to the first field. */
    default void focusFirstInput() {
    }

    /** The result is shown. */
    default void onCalculate() {
    }

    /** The second form of the screen is cleared. */
    default void resetForce() {
    }
}
