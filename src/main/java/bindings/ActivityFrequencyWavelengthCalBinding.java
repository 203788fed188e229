package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFrequencyWavelengthCalBinding extends ViewDataBinding {
    public ActivityFrequencyWavelengthCalBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
