/*
 * Supplies a ViewModelProvider with ScreenViewModelG instances that share the Application and
 * RepositoryE passed in at construction. create disregards the requested modelClass and always
 * builds this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelG;
import repository.RepositoryE;

public class ViewModelFactoryF extends ViewModelProvider.NewInstanceFactory {

    private RepositoryE repository;
    private Application application;

    public ViewModelFactoryF(Application application, RepositoryE repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelG(application, repository);
    }

}
