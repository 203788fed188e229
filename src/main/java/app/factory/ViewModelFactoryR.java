/*
 * Produces ScreenViewModelL0 instances for a ViewModelProvider, passing each the Application and
 * RepositoryO stored at construction. create never checks modelClass, so every call returns this
 * type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelL0;
import repository.RepositoryO;

public class ViewModelFactoryR extends ViewModelProvider.NewInstanceFactory {

    private RepositoryO repository;
    private Application application;

    public ViewModelFactoryR(Application application, RepositoryO repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelL0(application, repository);
    }

}
