/*
 * Holds five immutable enable flags for the term detail icons; a change builds a new instance from
 * the old flags with the one flag named by the callback constant replaced.
 */
package com.seltavik.ld.dict.archit.state;

/** Which term detail icons can be tapped. */
public class ActionEnableState {
    /** Which icon a change is about. */
    public enum ActionEnableCallback { ADD_TO_FAVORITE, AUTO_PLAY, NEXT, PREVIOUS, SPEAK }

    private final boolean enableAddToFavorite, enableAutoPlay, enableNext, enablePrevious, enableSpeak;

    public ActionEnableState() {
        // A null state matches no constant, so the false value is ignored and all five icons start
        // enabled.
        this(null, false, true, true, true, true, true);
    }

    /** The given flags, with the one named by state set to value. */
    public ActionEnableState(ActionEnableCallback state, boolean value, boolean enableAddToFavorite,
                             boolean enableAutoPlay, boolean enableNext, boolean enablePrevious, boolean enableSpeak) {
        // Each flag takes value only when state names it: (NEXT, false, true, true, true, true,
        // true) yields enableNext false and the other four true.
        this.enableAddToFavorite = state == ActionEnableCallback.ADD_TO_FAVORITE ? value : enableAddToFavorite;
        this.enableAutoPlay = state == ActionEnableCallback.AUTO_PLAY ? value : enableAutoPlay;
        this.enableNext = state == ActionEnableCallback.NEXT ? value : enableNext;
        this.enablePrevious = state == ActionEnableCallback.PREVIOUS ? value : enablePrevious;
        this.enableSpeak = state == ActionEnableCallback.SPEAK ? value : enableSpeak;
    }

    public boolean isEnableAddToFavorite() {
        return enableAddToFavorite;
    }

    public boolean isEnableAutoPlay() {
        return enableAutoPlay;
    }

    public boolean isEnableNext() {
        return enableNext;
    }

    public boolean isEnablePrevious() {
        return enablePrevious;
    }

    public boolean isEnableSpeak() {
        return enableSpeak;
    }
}
