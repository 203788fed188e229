/*
 * create builds a TipsViewModel whatever class is asked for; asking for any other class makes the
 * cast throw ClassCastException.
 */
package factories;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import callbacks.ListCallback;
import viewmodels.TipsViewModel;

/** Creates the TipsViewModel with the screen it reports to. */
public class TipsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The same application and callback go into every model this factory creates.
     */
    private final Application application;
    private final ListCallback callback;

    public TipsViewModelFactory(Application application, ListCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new TipsViewModel(application, callback));
    }
}
