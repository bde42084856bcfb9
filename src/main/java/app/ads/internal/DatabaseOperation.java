/*
 * Writes one SessionInfo record into the SQLite database passed to apply, through the EventQueue
 * given at construction. apply casts its argument to SQLiteDatabase and always returns null.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseOperation implements ThrowingFunction {

  @Override
  public final Object apply(Object database) throws Exception {
    eventDbManager.write(urlAndSignal, (SQLiteDatabase) database);
    return null;
  }

  public DatabaseOperation(EventQueue eventDbManager, SessionInfo urlAndSignal) {
    this.eventDbManager = eventDbManager;
    this.urlAndSignal = urlAndSignal;
  }

  private final EventQueue eventDbManager;
  private final SessionInfo urlAndSignal;

}
