package com.seltavik.ld.dict.archit.state;

/**
 * The pictures of the term detail icons: true shows an icon's normal picture (the favourite icon
 * then shows "added"; speak shows "reading"), false its disabled one; speakDefaultBg shows speak idle.
 */
public class BackgroundState {
    /** Which picture a change is about. */
    public enum BackgroundCallback { ADD_TO_FAVORITE, SPEAK, SPEAK_DEFAULT, PREVIOUS, NEXT, AUTO_PLAY }

    private final boolean addToFavoriteBg, speakBg, speakDefaultBg, previousBg, nextBg, autoPlayBg;

    public BackgroundState() {
        this(null, false, false, false, true, true, true, true);
    }

    /** The given flags, with the one named by state set to value. */
    public BackgroundState(BackgroundCallback state, boolean value, boolean addToFavoriteBg, boolean speakBg,
                           boolean speakDefaultBg, boolean previousBg, boolean nextBg, boolean autoPlayBg) {
        this.addToFavoriteBg = state == BackgroundCallback.ADD_TO_FAVORITE ? value : addToFavoriteBg;
        this.speakBg = state == BackgroundCallback.SPEAK ? value : speakBg;
        this.speakDefaultBg = state == BackgroundCallback.SPEAK_DEFAULT ? value : speakDefaultBg;
        this.previousBg = state == BackgroundCallback.PREVIOUS ? value : previousBg;
        this.nextBg = state == BackgroundCallback.NEXT ? value : nextBg;
        this.autoPlayBg = state == BackgroundCallback.AUTO_PLAY ? value : autoPlayBg;
    }

    public boolean isAddToFavoriteBg() {
        return addToFavoriteBg;
    }

    public boolean isSpeakBg() {
        return speakBg;
    }

    public boolean isSpeakDefaultBg() {
        return speakDefaultBg;
    }

    public boolean isPreviousBg() {
        return previousBg;
    }

    public boolean isNextBg() {
        return nextBg;
    }

    public boolean isAutoPlayBg() {
        return autoPlayBg;
    }
}
