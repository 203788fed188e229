/*
 * Exposes the close button and banner image, found in the root by id. No listener is attached
 * here, so callers must wire the close action and fill the banner.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class TechadLayoutBinding extends ViewDataBinding {
    public final Button closeButton;
    public final ImageView adBanner;

    public TechadLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.closeButton);
        adBanner = root.findViewById(R.id.adBanner);
    }
}
