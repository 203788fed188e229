/*
 * Builds CalculatorViewModel instances for ViewModelProvider, each given the application and the
 * CalculatorCallback passed to the constructor.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import repository.CalculatorCallback;

public class CalculatorViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The same object reaches every ViewModel this factory creates.
     */
    private CalculatorCallback repository;
    private Application application;

    public CalculatorViewModelFactory(Application application, CalculatorCallback repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new CalculatorViewModel sharing the stored
        // repository.
        return new CalculatorViewModel(application, repository);
    }

}
