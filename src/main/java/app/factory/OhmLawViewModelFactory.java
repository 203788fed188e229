/*
 * Builds OhmLawViewModel instances for ViewModelProvider from a stored application and OhmLawView.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.OhmLawViewModel;
import repository.OhmLawView;

public class OhmLawViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private OhmLawView repository;
    private Application application;

    public OhmLawViewModelFactory(Application application, OhmLawView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored; each call gives a new OhmLawViewModel with the stored pair.
        return new OhmLawViewModel(application, repository);
    }

}
