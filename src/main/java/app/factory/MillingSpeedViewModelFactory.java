/*
 * Builds MillingSpeedViewModel instances for ViewModelProvider from the application and a
 * BernoulliTheoremView stored by the constructor.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.MillingSpeedViewModel;
import repository.BernoulliTheoremView;

public class MillingSpeedViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The one BernoulliTheoremView passed to every ViewModel this factory creates.
     */
    private BernoulliTheoremView repository;
    private Application application;

    public MillingSpeedViewModelFactory(Application application, BernoulliTheoremView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new MillingSpeedViewModel sharing the stored
        // application and repository.
        return new MillingSpeedViewModel(application, repository);
    }

}
