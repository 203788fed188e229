package listeners;

/**
 * Result of moving a guest account's favourites to a new account.
 */
public interface MigrationListener {
    void onMigrated();

    void onMigrationFailed(Exception exception);
}
