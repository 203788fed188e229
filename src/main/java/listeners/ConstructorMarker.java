package listeners;

/**
 * Progress of the app-detail sync (the publisher's other apps) from the cloud store.
 */
public interface ConstructorMarker {
    void onSyncStarted();

    void onSyncCompleted();
}
