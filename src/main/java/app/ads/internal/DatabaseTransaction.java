/*
 * Database task that casts its input to an SQLiteDatabase and runs the migrator on it with the
 * stored writing flag, always returning null.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransaction implements DatabaseTask {

  private final DatabaseMigrator migrator;
  private final boolean writing;

  public DatabaseTransaction(DatabaseMigrator migrator, boolean writing) {
    this.migrator = migrator;
    this.writing = writing;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    SQLiteDatabase db = (SQLiteDatabase) obj;
    migrator.migrate(writing, db);
    return null;
  }
}
