/*
 * Creates ScreenViewModelS instances for a ViewModelProvider, each wired to the Application and
 * RepositoryL held by this factory. The modelClass argument is ignored, so only this type is
 * produced.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelS;
import repository.RepositoryL;

public class ViewModelFactoryO extends ViewModelProvider.NewInstanceFactory {

    private RepositoryL repository;
    private Application application;

    public ViewModelFactoryO(Application application, RepositoryL repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelS(application, repository);
    }
}
