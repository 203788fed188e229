/*
 * The Ohm's law screen: it takes the inputs after a calculation and can reset itself.
 */
package repository;

import model.OhmLawInputs;

public interface OhmLawView {
    void onCalculate(OhmLawInputs inputs);

    void reset();
}
