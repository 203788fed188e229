/*
 * Produces ScreenViewModelO0 instances for a ViewModelProvider, passing each the Application and
 * BernoulliTheoremView stored at construction. create never checks modelClass, so every call
 * returns this type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelO0;
import repository.BernoulliTheoremView;

public class ViewModelFactoryV extends ViewModelProvider.NewInstanceFactory {

    private BernoulliTheoremView repository;
    private Application application;

    public ViewModelFactoryV(Application application, BernoulliTheoremView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelO0(application, repository);
    }

}
