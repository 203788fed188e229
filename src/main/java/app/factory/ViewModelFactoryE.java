/*
 * Hands a ViewModelProvider new ScreenViewModelF instances built from the stored Application and
 * BernoulliTheoremView. The modelClass argument is not consulted, so every request yields this
 * type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelF;
import repository.BernoulliTheoremView;

public class ViewModelFactoryE extends ViewModelProvider.NewInstanceFactory {

    private BernoulliTheoremView repository;
    private Application application;

    public ViewModelFactoryE(Application application, BernoulliTheoremView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelF(application, repository);
    }

}
