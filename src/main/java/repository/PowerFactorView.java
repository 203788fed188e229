/*
 * The power-factor screen: it takes changed data, including whether the result shows, and can
 * reset.
 */
package repository;

import model.PowerFactorData;

public interface PowerFactorView {
    void reset();

    void onDataChanged(PowerFactorData data);
}
