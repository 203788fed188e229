/*
 * Supplies a ViewModelProvider with ClickCallback view models, each sharing the Application and
 * RepositoryC given to the constructor. The requested modelClass is ignored, so this single type
 * is always returned.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ClickCallback;
import repository.RepositoryC;

public class ViewModelFactoryC extends ViewModelProvider.NewInstanceFactory {

    private RepositoryC repository;
    private Application application;

    public ViewModelFactoryC(Application application, RepositoryC repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ClickCallback(application, repository);
    }
}
