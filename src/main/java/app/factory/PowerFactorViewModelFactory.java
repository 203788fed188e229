/*
 * Builds PowerFactorViewModel instances for ViewModelProvider from the application and the
 * PowerFactorView stored by the constructor.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.PowerFactorViewModel;
import repository.PowerFactorView;

public class PowerFactorViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The one PowerFactorView passed to every ViewModel this factory creates.
     */
    private PowerFactorView repository;
    private Application application;

    public PowerFactorViewModelFactory(Application application, PowerFactorView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new PowerFactorViewModel sharing the stored
        // application and repository.
        return new PowerFactorViewModel(application, repository);
    }

}
