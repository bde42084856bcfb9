package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/**
 * Brings a database up to date inside a DatabaseTransaction; writing tells whether the transaction may write.
 */
public interface DatabaseMigrator {
    void migrate(boolean writing, SQLiteDatabase db);
}
