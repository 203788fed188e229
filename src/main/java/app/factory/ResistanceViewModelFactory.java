/*
 * Builds ResistanceViewModel instances for ViewModelProvider from a stored application and
 * ResistanceCalculatorView.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ResistanceViewModel;
import repository.ResistanceCalculatorView;

public class ResistanceViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private ResistanceCalculatorView repository;
    private Application application;

    public ResistanceViewModelFactory(Application application, ResistanceCalculatorView repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored; each call gives a new ResistanceViewModel with the stored pair.
        return new ResistanceViewModel(application, repository);
    }

}
