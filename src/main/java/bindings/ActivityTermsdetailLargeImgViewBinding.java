/*
 * Connects the term detail layout that pairs a picture with a short terms list to a
 * TermDetailViewModel. Unlike the plain variant, it keeps the view model, so bindShortTerms can
 * refill the list whenever the view model or the term changes. Tapping the picture also toggles
 * the short terms through the view model. setViewModel and setTerm both end in bindShortTerms, so
 * after both have run the list is bound whichever was called first.
 */
package bindings;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import app.ui.adapter.SimpleStringAdapter;
import model.Term;

public class ActivityTermsdetailLargeImgViewBinding extends ViewDataBinding {
    public final ImageView addToFavorites;
    public final ImageView autoplay;
    public final ImageView autoplaypause;
    public final LinearLayout detaillayout;
    public final ImageView editContribute;
    public final TextView next;
    public final TextView previous;
    public final ListView shortTermsList;
    public final ToggleButton speak;
    public final LinearLayout termDetailRoot;
    public final ExpandableListView termDetaillist;
    public final ImageView termImage;
    public final TextView termname;
    public final Toolbar toolbar;
    /**
     * Stays null until setViewModel runs, and until then bindShortTerms does nothing.
     */
    private TermDetailViewModel viewModel;

    public ActivityTermsdetailLargeImgViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        addToFavorites = root.findViewById(R.id.add_to_favorites);
        autoplay = root.findViewById(R.id.autoplay);
        autoplaypause = root.findViewById(R.id.autoplaypause);
        detaillayout = root.findViewById(R.id.detaillayout);
        editContribute = root.findViewById(R.id.editContribute);
        next = root.findViewById(R.id.next);
        previous = root.findViewById(R.id.previous);
        shortTermsList = root.findViewById(R.id.shortTermsList);
        speak = root.findViewById(R.id.speak);
        // The root itself is this field, so the layout's root must be a LinearLayout or the cast
        // throws ClassCastException.
        termDetailRoot = (LinearLayout) root;
        termDetaillist = root.findViewById(R.id.termDetaillist);
        // Unlike the plain variant, the picture's id here is term_image.
        termImage = root.findViewById(R.id.term_image);
        termname = root.findViewById(R.id.termname);
        toolbar = root.findViewById(R.id.toolbar);
    }

    /** The icons call the view model; the short terms list shows viewModel.shortTerms. */
    public void setViewModel(TermDetailViewModel viewModel) {
        // Stored first so that bindShortTerms, called at the end, can read the short terms.
        this.viewModel = viewModel;
        previous.setOnClickListener(viewModel::previous);
        next.setOnClickListener(viewModel::next);
        autoplay.setOnClickListener(viewModel::autoplay);
        autoplaypause.setOnClickListener(viewModel::pauseAutoplay);
        speak.setOnClickListener(viewModel::speak);
        addToFavorites.setOnClickListener(viewModel::toggleFavourite);
        editContribute.setOnClickListener(viewModel::openContribute);
        // Only this variant makes the picture clickable, forwarding the tap to toggleShortTerms.
        termImage.setOnClickListener(viewModel::toggleShortTerms);
        // Binding here means a view model set after the term still fills the list straight away.
        bindShortTerms();
    }

    public void setBackgroundState(BackgroundState state) {
        BindingAdapters.setBackgroundState(state, previous, next, autoplay, speak, addToFavorites);
    }

    /**
     * Unlike the plain variant, this also hides addToFavorites when isShowFavorite is false.
     * INVISIBLE keeps each icon's place.
     */
    public void setIconVisibilityState(IconVisibilityState state) {
        editContribute.setVisibility(state.isShowContribute() ? View.VISIBLE : View.INVISIBLE);
        previous.setVisibility(state.isShowPrevious() ? View.VISIBLE : View.INVISIBLE);
        autoplay.setVisibility(state.isShowAutoPlay() ? View.VISIBLE : View.INVISIBLE);
        next.setVisibility(state.isShowNext() ? View.VISIBLE : View.INVISIBLE);
        autoplaypause.setVisibility(state.isShowAutoPlayPause() ? View.VISIBLE : View.INVISIBLE);
        speak.setVisibility(state.isShowSpeak() ? View.VISIBLE : View.INVISIBLE);
        addToFavorites.setVisibility(state.isShowFavorite() ? View.VISIBLE : View.INVISIBLE);
    }

    public void setActionEnableState(ActionEnableState state) {
        // autoplay fills the autoplay slot; editContribute and autoplaypause are not enabled or
        // disabled here.
        BindingAdapters.setEnabledState(state, addToFavorites, autoplay, next, previous, speak);
    }

    /** The name, the picture (when the term names one) and the term's short terms. */
    public void setTerm(Term term) {
        // term must not be null, since getName is called without a check.
        termname.setText(term.getName());
        // With a null or empty image name the previous picture stays.
        if (term.getImage() != null && !term.getImage().isEmpty()) {
            ActionBarImplementation.loadImage(termImage.getContext(), "https://media.example/term-images/",
                    term.getImage(), termImage);
        }
        // Rebinds so the list follows the view model's short terms for the new term; before
        // setViewModel this does nothing.
        bindShortTerms();
    }

    /**
     * Builds a fresh adapter on every call, so it drops any scroll or state the old adapter held.
     */
    private void bindShortTerms() {
        if (viewModel != null) {
            // The root view's context is cast to Activity, so this layout must be inflated with an
            // Activity context.
            shortTermsList.setAdapter(new SimpleStringAdapter((Activity) getRoot().getContext(), viewModel.getShortTerms()));
            // An empty list hides the view but keeps its place. For example, zero short terms
            // gives INVISIBLE, and one or more gives VISIBLE.
            shortTermsList.setVisibility(viewModel.getShortTerms().isEmpty() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
