/*
 * Produces ScreenViewModelD0 instances for a ViewModelProvider, passing each the Application and
 * RepositoryN stored at construction. create never checks modelClass, so every call returns this
 * type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelD0;
import repository.RepositoryN;

public class ViewModelFactoryQ extends ViewModelProvider.NewInstanceFactory {

    private RepositoryN repository;
    private Application application;

    public ViewModelFactoryQ(Application application, RepositoryN repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelD0(application, repository);
    }
}
