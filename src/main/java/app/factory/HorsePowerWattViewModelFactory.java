/*
 * Builds HorsePowerWattViewModel instances for ViewModelProvider from a stored application and
 * HorsePowerWattCallback.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.HorsePowerWattViewModel;
import repository.HorsePowerWattCallback;

public class HorsePowerWattViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private HorsePowerWattCallback repository;
    private Application application;

    public HorsePowerWattViewModelFactory(Application application, HorsePowerWattCallback repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // Ignores modelClass and returns a new instance on each call, built with the stored
        // application and callback.
        return new HorsePowerWattViewModel(application, repository);
    }

}
