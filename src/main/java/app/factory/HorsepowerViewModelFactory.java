/*
 * Builds HorsepowerViewModel instances for ViewModelProvider from the application and the
 * CalculatorCallback stored by the constructor.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.HorsepowerViewModel;
import repository.CalculatorCallback;

public class HorsepowerViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The one CalculatorCallback passed to every ViewModel this factory creates.
     */
    private CalculatorCallback repository;
    private Application application;

    public HorsepowerViewModelFactory(Application application, CalculatorCallback repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new HorsepowerViewModel sharing the stored
        // application and repository.
        return new HorsepowerViewModel(application, repository);
    }

}
