package com.seltavik.ld.dict.archit.viewmodel.callback;

import com.seltavik.ld.dict.archit.state.ActionEnableState;
import com.seltavik.ld.dict.archit.state.BackgroundState;
import com.seltavik.ld.dict.archit.state.IconVisibilityState;

import java.util.ArrayList;

import model.Term;

/**
 * A term detail screen as its view model reaches it. The default methods are the ones only one of
 * the two detail screens has.
 */
public interface TermDetailCallbacks {
    void restartApp(boolean value);

    /** The entry list goes to this entry, and the term text back to its start. */
    void setSelectedItem(int position);

    void populateList(ArrayList<String> groupNames, ArrayList<String> childNames);

    void updateIconVisibility(IconVisibilityState.IconVisibilityCallback icon, boolean isVisible);

    void updateActionEnable(ActionEnableState.ActionEnableCallback icon, boolean isEnable);

    void updateBackground(BackgroundState.BackgroundCallback icon, boolean isBG);

    void expandAndSelectGroup(int groupPosition);

    void setTermData(Term term);

    /** The rewarded ad that unlocks the locked terms. */
    default void requestAd() {
    }

    default void showAppRating() {
    }

    /** Autoplay started or stopped. */
    default void onPlaybackChanged(boolean playing) {
    }

    /** The play icon shows as tappable or not. */
    default void onPlayStateChanged(boolean playIconVisible) {
    }

    /** The related short terms list goes back to its first row. */
    default void scrollToTop() {
    }

    /** Slides the related short terms list away when visible, else back in. */
    default void animateFooter(boolean visible) {
    }

    default void reloadData(boolean isAutoPlay) {
    }

    default void onLoadingChanged(boolean isLoading) {
    }
}
