/*
 * Finds the single image view of a full screen image layout when the binding is made, and sets
 * nothing on it.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class ActivityFullscreenViewBinding extends ViewDataBinding {
    public final ImageView fullImage;

    public ActivityFullscreenViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        fullImage = root.findViewById(R.id.fullImage);
    }
}
