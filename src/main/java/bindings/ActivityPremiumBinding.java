/*
 * Looks up a single button, buyButton, once from the root view so the activity can attach its own
 * handling; no data is bound.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class ActivityPremiumBinding extends ViewDataBinding {
    public final Button buyButton;

    public ActivityPremiumBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        buyButton = root.findViewById(R.id.buyButton);
    }
}
