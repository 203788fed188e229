/*
 * Builds ScreenViewModelQ instances for a ViewModelProvider from the Application and RepositoryA
 * captured by the constructor. Whatever modelClass is requested, create returns a new view model
 * of this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelQ;
import repository.RepositoryA;

public class ViewModelFactoryM extends ViewModelProvider.NewInstanceFactory {

    private RepositoryA repository;
    private Application application;

    public ViewModelFactoryM(Application application, RepositoryA repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelQ(application, repository);
    }
}
