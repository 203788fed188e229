/*
 * Hands a ViewModelProvider new ScreenViewModelE instances built from the stored Application and
 * RepositoryD. The modelClass argument is not consulted, so every request yields this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelE;
import repository.RepositoryD;

public class ViewModelFactoryD extends ViewModelProvider.NewInstanceFactory {

    private RepositoryD repository;
    private Application application;

    public ViewModelFactoryD(Application application, RepositoryD repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelE(application, repository);
    }
}
