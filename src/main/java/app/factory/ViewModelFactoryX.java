/*
 * Supplies a ViewModelProvider with ScreenViewModelQ0 instances, each given the Application and
 * the CalculatorCallback held here, the same callback type CalculatorViewModel uses. The requested
 * modelClass plays no part in create.
 */
package app.factory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.ScreenViewModelQ0;
import repository.CalculatorCallback;

public class ViewModelFactoryX extends ViewModelProvider.NewInstanceFactory {

    private CalculatorCallback repository;
    private Application application;

    public ViewModelFactoryX(Application application, CalculatorCallback repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new ScreenViewModelQ0(application, repository);
    }

}
