/*
 * Supplies a ViewModelProvider with BernoulliTheoremViewModel instances. Each one is built from
 * the Application and BernoulliTheoremView passed to the constructor. The requested modelClass is
 * never checked, so every create call returns a new view model of this one type.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.BernoulliTheoremViewModel;
import repository.BernoulliTheoremView;

public class BernoulliTheoremViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private BernoulliTheoremView repository;
    private Application application;

    public BernoulliTheoremViewModelFactory(Application application, BernoulliTheoremView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new BernoulliTheoremViewModel(application, repository);
    }

}
