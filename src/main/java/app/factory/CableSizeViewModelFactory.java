/*
 * Supplies a ViewModelProvider with CableSizeViewModel instances that all share the Application
 * and CableSizeView stored at construction. create ignores the requested modelClass and always
 * builds this one type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.CableSizeViewModel;
import repository.CableSizeView;

public class CableSizeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private CableSizeView repository;
    private Application application;

    public CableSizeViewModelFactory(Application application, CableSizeView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new CableSizeViewModel(application, repository);
    }

}
