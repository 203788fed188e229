/*
 * Supplies a ViewModelProvider with ScreenViewModelP0 instances, each given the Application and
 * RepositoryR held by this factory. The requested modelClass plays no part, so this type is always
 * returned.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelP0;
import repository.RepositoryR;

public class ViewModelFactoryW extends ViewModelProvider.NewInstanceFactory{

    private RepositoryR repository;
    private Application application;

    public ViewModelFactoryW(Application application, RepositoryR repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelP0(application, repository);
    }

}
