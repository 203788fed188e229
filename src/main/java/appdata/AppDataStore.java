package appdata;

/**
 * Marks the start of storing one app's details; the details themselves go to the database.
 */
public class AppDataStore {
}
