package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.TermsViewModel;
import callbacks.TermsView;

public class TermsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private TermsView repository;
    private Application application;

    public TermsViewModelFactory(Application application, TermsView repository) {
        this.repository = repository;
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored: every call returns a new TermsViewModel sharing the stored
        // application and repository.
        return new TermsViewModel(application, repository);
    }

}
