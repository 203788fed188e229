/*
 * Builds FrequencyWavelengthViewModel instances for ViewModelProvider from the application and the
 * CalculatorCallback stored at construction.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.FrequencyWavelengthViewModel;
import repository.CalculatorCallback;

public class FrequencyWavelengthViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Handed unchanged to every ViewModel built here, so all of them share this one object.
     */
    private CalculatorCallback repository;
    private Application application;

    public FrequencyWavelengthViewModelFactory(Application application, CalculatorCallback repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new FrequencyWavelengthViewModel, whatever
        // class was requested, sharing one repository.
        return new FrequencyWavelengthViewModel(application, repository);
    }

}
