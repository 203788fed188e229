package listeners;

/**
 * Progress of saving one user contribution.
 */
public interface ContributionListener {
    void onSaveStarted();

    void onSaved();

    void onSaveFailed();
}
