/*
 * Holds a topics screen's root layout and its list, and hands the list over to whichever view
 * model is passed in.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;

import topics.TopicsViewModel;

public class ActivityExperimentTopicsBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ListView topicsList;
    private TopicsViewModel viewModel;

    public ActivityExperimentTopicsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The root must be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) root;
        topicsList = root.findViewById(R.id.topicsList);
    }

    /** The layout binds the list to the view model's topics and a tap to openTopic. */
    public void setViewModel(TopicsViewModel viewModel) {
        this.viewModel = viewModel;
        topicsList.setAdapter(viewModel.getAdapter());
        // The lambda holds the view model passed in, so a later call with another view model
        // replaces both the adapter and the listener.
        topicsList.setOnItemClickListener((parent, view, position, id) -> viewModel.openTopic(position));
    }
}
