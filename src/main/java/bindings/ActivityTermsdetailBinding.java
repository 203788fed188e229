/*
 * Connects the term detail screen's views to a TermDetailViewModel and to the state objects that
 * drive its icons. The constructor looks up every view once. setViewModel routes icon taps to view
 * model methods, the three state setters repaint, show or enable the icons through
 * BindingAdapters, and setTerm fills in the name and picture. No view model is kept here, so each
 * setter works only from its argument.
 */
package bindings;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.ld.dict.R;
import com.seltavik.ld.dict.activity.ActionBarImplementation;
import com.seltavik.ld.dict.archit.state.ActionEnableState;
import com.seltavik.ld.dict.archit.state.BackgroundState;
import com.seltavik.ld.dict.archit.state.IconVisibilityState;
import com.seltavik.ld.dict.archit.viewmodel.TermDetailViewModel;

import model.Term;

public class ActivityTermsdetailBinding extends ViewDataBinding {
    public final ImageView addToFavorites;
    public final ImageView autoplaypause;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final ImageView editContribute;
    public final TextView next;
    public final ImageView playButton;
    public final TextView previous;
    public final ToggleButton speak;
    public final ImageView termImage;
    public final ExpandableListView termsListView;
    public final Toolbar toolbar;

    /**
     * Passing zero to the base class declares no observed fields, so nothing here refreshes by
     * itself and callers must call the setters again whenever state changes.
     */
    public ActivityTermsdetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id the layout lacks, and the setters below would then
        // throw on that field.
        addToFavorites = root.findViewById(R.id.add_to_favorites);
        autoplaypause = root.findViewById(R.id.autoplaypause);
        contentLayout = root.findViewById(R.id.contentLayout);
        descriptionText = root.findViewById(R.id.descriptionText);
        editContribute = root.findViewById(R.id.editContribute);
        next = root.findViewById(R.id.next);
        playButton = root.findViewById(R.id.playButton);
        previous = root.findViewById(R.id.previous);
        speak = root.findViewById(R.id.speak);
        termImage = root.findViewById(R.id.termImage);
        termsListView = root.findViewById(R.id.termsListView);
        toolbar = root.findViewById(R.id.toolbar);
    }

    /** The icons call the view model. */
    public void setViewModel(TermDetailViewModel viewModel) {
        // Each setOnClickListener replaces the previous listener, so calling this again with
        // another view model rebinds every icon to it.
        previous.setOnClickListener(viewModel::previous);
        next.setOnClickListener(viewModel::next);
        playButton.setOnClickListener(viewModel::autoplay);
        autoplaypause.setOnClickListener(viewModel::pauseAutoplay);
        speak.setOnClickListener(viewModel::speak);
        addToFavorites.setOnClickListener(viewModel::toggleFavourite);
        editContribute.setOnClickListener(viewModel::openContribute);
    }

    /**
     * playButton fills the autoplay slot; autoplaypause and editContribute keep whatever
     * background they already have.
     */
    public void setBackgroundState(BackgroundState state) {
        BindingAdapters.setBackgroundState(state, previous, next, playButton, speak, addToFavorites);
    }

    /**
     * INVISIBLE keeps each hidden icon's place, so the row does not shift. For example, isShowNext
     * false hides next but leaves its gap. addToFavorites is not touched here.
     */
    public void setVisibilityState(IconVisibilityState state) {
        editContribute.setVisibility(state.isShowContribute() ? View.VISIBLE : View.INVISIBLE);
        previous.setVisibility(state.isShowPrevious() ? View.VISIBLE : View.INVISIBLE);
        playButton.setVisibility(state.isShowAutoPlay() ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(state.isShowNext() ? View.VISIBLE : View.INVISIBLE);
        autoplaypause.setVisibility(state.isShowAutoPlayPause() ? View.VISIBLE : View.INVISIBLE);
        speak.setVisibility(state.isShowSpeak() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The argument order is addToFavorites, autoplay, next, previous, speak, with playButton in
     * the autoplay slot; editContribute and autoplaypause stay as they are.
     */
    public void setEnabledState(ActionEnableState state) {
        BindingAdapters.setEnabledState(state, addToFavorites, playButton, next, previous, speak);
    }

    /** The name and the picture, when the term names one. */
    public void setTerm(Term term) {
        // term must not be null, since getName is called without a check.
        descriptionText.setText(term.getName());
        // With a null or empty image name the old picture stays, because nothing clears termImage.
        if (term.getImage() != null && !term.getImage().isEmpty()) {
            // The fixed base URL and the term's image name go separately to loadImage, which
            // decides how they are joined and when the picture arrives.
            ActionBarImplementation.loadImage(termImage.getContext(), "https://media.example/term-images/",
                    term.getImage(), termImage);
        }
    }
}
