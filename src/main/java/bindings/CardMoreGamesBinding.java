/*
 * Exposes the card's logo image and name text, found in the root by id. Nothing here fills them,
 * so callers set the picture and the text. A field is null if the layout lacks that id.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class CardMoreGamesBinding extends ViewDataBinding {
    public final ImageView appLogo;
    public final TextView appName;

    public CardMoreGamesBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        appLogo = root.findViewById(R.id.appLogo);
        appName = root.findViewById(R.id.appName);
    }
}
