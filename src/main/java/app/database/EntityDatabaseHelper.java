/*
 * Opens the SQLite file at the given path as schema version 2, creating and upgrading nothing, and
 * turns write-ahead logging off each time a connection is opened.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EntityDatabaseHelper extends SQLiteOpenHelper {

    public EntityDatabaseHelper(Context context, String dbPathName) {
        super(context, dbPathName, null, 2);

    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);

        database.disableWriteAheadLogging();

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {

    }
}
