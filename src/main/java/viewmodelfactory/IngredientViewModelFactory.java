/*
 * Supplies a NutrientTermsViewModel built with the application and the screen's callback, whatever
 * class the provider asks for.
 */
package viewmodelfactory;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import listener.IngredientListView;
import viewmodels.NutrientTermsViewModel;

/** Creates the NutrientTermsViewModel with the screen it reports to. */
public class IngredientViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final IngredientListView callback;

    public IngredientViewModelFactory(Application application, IngredientListView callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Class.cast throws ClassCastException when the requested class cannot hold a
        // NutrientTermsViewModel.
        return modelClass.cast(new NutrientTermsViewModel(application, callback));
    }
}
