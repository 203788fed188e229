package listeners;

/**
 * Progress of the app-detail sync (the publisher's other apps) from the cloud store.
 */
public interface AppDetailSyncCallback {
    void onSyncStarted();

    void onSyncCompleted();
}
