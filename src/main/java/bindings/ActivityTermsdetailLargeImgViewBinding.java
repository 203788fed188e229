package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityTermsdetailLargeImgViewBinding extends ViewDataBinding {
    public ActivityTermsdetailLargeImgViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
