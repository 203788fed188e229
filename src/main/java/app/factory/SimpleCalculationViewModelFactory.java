/*
 * Builds SimpleCalculationViewModel instances for ViewModelProvider from a stored application and
 * CalculatorView.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.SimpleCalculationViewModel;
import repository.CalculatorView;

public class SimpleCalculationViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private CalculatorView repository;
    private Application application;

    public SimpleCalculationViewModelFactory(Application application, CalculatorView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored; each call gives a new SimpleCalculationViewModel with the stored
        // pair.
        return new SimpleCalculationViewModel(application, repository);
    }

}
