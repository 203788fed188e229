/*
 * Lets the horsepower-watt view model read two spinner positions, push power data to the screen,
 * and reset it.
 */
package repository;

import model.HorsePowerWattData;

public interface HorsePowerWattCallback {
    void onPowerDataChanged(HorsePowerWattData data);

    int getFirstSpinnerPosition();

    int getSecondSpinnerPosition();

    void reset();
}
