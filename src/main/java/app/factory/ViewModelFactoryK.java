/*
 * Builds ScreenViewModelM instances for a ViewModelProvider from the Application and RepositoryH
 * captured by the constructor. Whatever modelClass is requested, create returns a new view model
 * of this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelM;
import repository.RepositoryH;

public class ViewModelFactoryK extends ViewModelProvider.NewInstanceFactory {

    private RepositoryH repository;
    private Application application;

    public ViewModelFactoryK(Application application, RepositoryH repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelM(application, repository);
    }

}
