/*
 * Creates ScreenViewModelR instances for a ViewModelProvider, each wired to the Application and
 * RepositoryJ held by this factory. The modelClass argument is ignored, so only this type is
 * produced.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelR;
import repository.RepositoryJ;

public class ViewModelFactoryN extends ViewModelProvider.NewInstanceFactory {

    private RepositoryJ repository;
    private Application application;

    public ViewModelFactoryN(Application application, RepositoryJ repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelR(application, repository);
    }

}
