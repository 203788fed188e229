/*
 * Creates ScreenViewModelU instances for a ViewModelProvider, each wired to the Application and
 * RepositoryM held by this factory. The modelClass argument is ignored, so only this type is
 * produced.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelU;
import repository.RepositoryM;

public class ViewModelFactoryP extends ViewModelProvider.NewInstanceFactory {

    private RepositoryM repository;
    private Application application;

    public ViewModelFactoryP(Application application, RepositoryM repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelU(application, repository);
    }

}
