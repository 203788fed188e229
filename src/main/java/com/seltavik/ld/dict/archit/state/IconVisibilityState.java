/*
 * Holds seven immutable show flags for the term detail icons; each change is a new instance that
 * copies the given flags, with the one named by the callback constant replaced. The eight-argument
 * constructor fills in the favourite flag and hands everything to the nine-argument one.
 */
package com.seltavik.ld.dict.archit.state;

/** Which term detail icons are shown. */
public class IconVisibilityState {
    /** Which icon a change is about. */
    public enum IconVisibilityCallback { CONTRIBUTE, PREVIOUS, AUTO_PLAY, NEXT, AUTO_PLAY_PAUSE, SPEAK, FAVORITE }

    private final boolean showContribute, showPrevious, showAutoPlay, showNext, showAutoPlayPause, showSpeak,
            showFavorite;

    public IconVisibilityState() {
        // With a null state nothing is overridden: every icon starts shown except the autoplay
        // pause icon.
        this(null, false, true, true, true, true, false, true, true);
    }

    /** For a layout without a favourite icon: that flag stays shown. */
    public IconVisibilityState(IconVisibilityCallback state, boolean value, boolean showContribute, boolean showPrevious,
                               boolean showAutoPlay, boolean showNext, boolean showAutoPlayPause, boolean showSpeak) {
        // The favourite flag is passed as true, yet a FAVORITE state still applies its value,
        // because the override happens in the constructor called here.
        this(state, value, showContribute, showPrevious, showAutoPlay, showNext, showAutoPlayPause, showSpeak, true);
    }

    /** The given flags, with the one named by state set to value. */
    public IconVisibilityState(IconVisibilityCallback state, boolean value, boolean showContribute, boolean showPrevious,
                               boolean showAutoPlay, boolean showNext, boolean showAutoPlayPause, boolean showSpeak,
                               boolean showFavorite) {
        // A null state, or one naming another icon, keeps the passed flag; for example, state
        // SPEAK with false hides only speak.
        this.showContribute = state == IconVisibilityCallback.CONTRIBUTE ? value : showContribute;
        this.showPrevious = state == IconVisibilityCallback.PREVIOUS ? value : showPrevious;
        this.showAutoPlay = state == IconVisibilityCallback.AUTO_PLAY ? value : showAutoPlay;
        this.showNext = state == IconVisibilityCallback.NEXT ? value : showNext;
        this.showAutoPlayPause = state == IconVisibilityCallback.AUTO_PLAY_PAUSE ? value : showAutoPlayPause;
        this.showSpeak = state == IconVisibilityCallback.SPEAK ? value : showSpeak;
        this.showFavorite = state == IconVisibilityCallback.FAVORITE ? value : showFavorite;
    }

    public boolean isShowContribute() {
        return showContribute;
    }

    public boolean isShowPrevious() {
        return showPrevious;
    }

    public boolean isShowAutoPlay() {
        return showAutoPlay;
    }

    public boolean isShowNext() {
        return showNext;
    }

    public boolean isShowAutoPlayPause() {
        return showAutoPlayPause;
    }

    public boolean isShowSpeak() {
        return showSpeak;
    }

    public boolean isShowFavorite() {
        return showFavorite;
    }
}
