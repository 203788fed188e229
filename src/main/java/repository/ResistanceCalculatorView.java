/*
 * The resistor colour-code screen: it exposes the four band spinner positions, takes an adapter
 * for each spinner, shows refreshed inputs and can reset.
 */
package repository;

import android.widget.ArrayAdapter;

import model.ResistanceInputs;

public interface ResistanceCalculatorView {
    int getBand1Position();

    int getBand2Position();

    int getBand3Position();

    int getBand4Position();

    void refreshInputs(ResistanceInputs inputs);

    void reset();

    void setSpinnerAdapters(ArrayAdapter band1, ArrayAdapter band2, ArrayAdapter band3, ArrayAdapter band4);
}
