package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.TermsViewModel;
import callbacks.RepositoryP;

public class TermsViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private RepositoryP repository;
    private Application application;

    public TermsViewModelFactory(Application application, RepositoryP repository) {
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
