/*
 * Looks up a contact options screen's close button and its email, Facebook, Twitter, Instagram and
 * Tumblr buttons once, when the binding is made. No listeners are set here, so the screen that
 * uses the binding attaches each button's action.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class ActivityContactUsOptionsBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button emailButton;
    public final Button facebookButton;
    public final Button twitterButton;
    public final Button instagramButton;
    public final Button tumblrButton;

    public ActivityContactUsOptionsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        closeButton = root.findViewById(R.id.closeButton);
        emailButton = root.findViewById(R.id.emailButton);
        facebookButton = root.findViewById(R.id.facebookButton);
        twitterButton = root.findViewById(R.id.twitterButton);
        instagramButton = root.findViewById(R.id.instagramButton);
        tumblrButton = root.findViewById(R.id.tumblrButton);
    }
}
