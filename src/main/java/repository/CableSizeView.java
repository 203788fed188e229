/*
 * The cable-size screen: the view model reads its length-unit spinner and material radio through
 * it and hands inputs back to show.
 */
package repository;

import model.CableSizeInputs;

public interface CableSizeView {
    int getSelectedSpinnerPosition();

    void onCalculated(CableSizeInputs inputs);

    int getCheckedRadioId();

    void reset();
}
