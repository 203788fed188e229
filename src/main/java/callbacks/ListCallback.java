package callbacks;

/** What the tips list screen hears from its view model. */
public interface ListCallback {
    void refreshList();

    void setEmptyState(boolean flag);

    void onLoadStarted();

    void onLoadFinished(boolean flag);

    void onLoadFailed();
}
