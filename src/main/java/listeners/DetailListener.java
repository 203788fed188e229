package listeners;

/**
 * Told when a tile or cell animation starts and when it has finished.
 */
public interface DetailListener {
    void onAnimationStarted();

    void onAnimationFinished();
}
