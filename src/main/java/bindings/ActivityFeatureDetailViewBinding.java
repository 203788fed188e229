/*
 * Finds, once, the views of a feature detail screen: the image, the name, an expandable list of
 * details, and the previous and next buttons. Filling them and reacting to the buttons are left to
 * the screen that holds the binding.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

public class ActivityFeatureDetailViewBinding extends ViewDataBinding {
    public final ImageView featureImage;
    public final TextView featureName;
    public final ExpandableListView featureDetails;
    public final Button previousButton;
    public final Button nextButton;

    public ActivityFeatureDetailViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        featureImage = root.findViewById(R.id.featureImage);
        featureName = root.findViewById(R.id.featureName);
        featureDetails = root.findViewById(R.id.featureDetails);
        previousButton = root.findViewById(R.id.previousButton);
        nextButton = root.findViewById(R.id.nextButton);
    }
}
