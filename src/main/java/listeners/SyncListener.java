package listeners;

/**
 * Progress of the favourites sync with the cloud store.
 */
public interface SyncListener {
    void onSyncStarted();

    void onSyncSucceeded();

    void onSyncFailed();
}
