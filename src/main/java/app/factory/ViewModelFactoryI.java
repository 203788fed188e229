/*
 * Supplies a ViewModelProvider with ScreenViewModelI instances that share the Application and
 * RepositoryG passed in at construction. create disregards the requested modelClass and always
 * builds this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelI;
import repository.RepositoryG;

public class ViewModelFactoryI extends ViewModelProvider.NewInstanceFactory {

    private RepositoryG repository;
    private Application application;

    public ViewModelFactoryI(Application application, RepositoryG repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelI(application, repository);
    }

}
