package app.callbacks;

/**
 * A screen told that the interstitial ad it waited for has closed.
 */
public interface ActivityCallback {
    void onAdResult(boolean success);
}
