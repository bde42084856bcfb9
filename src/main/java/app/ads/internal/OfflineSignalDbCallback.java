package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

/** A callback to access the {@link SQLiteDatabase}. */
public final class OfflineSignalDbCallback implements FutureCallback {

  /** The {@link ThrowingFunction} is given access to the database. */
  public final ThrowingFunction function;

  @Override
  public final void onSuccess(Object result) {
    SQLiteDatabase db = (SQLiteDatabase) result;
    // Any exception from the function is logged and swallowed, so it never reaches the caller of
    // onSuccess.
    try {
      function.apply(db);
    } catch (Exception e) {
      // A null message is appended as the text "null"; the builder capacity only sizes the buffer.
      String message = e.getMessage();
      Logger3.error(
          new StringBuilder(40 + String.valueOf(message).length())
              .append("Error executing function on offline signal database: ")
              .append(message)
              .toString());
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    String message = t.getMessage();
    // Failing to obtain the database is only logged; the function is never run.
    Logger3.error(
        new StringBuilder(38 + String.valueOf(message).length())
            .append("Failed to get offline signal database: ")
            .append(message)
            .toString());
  }

  /**
   * Creates a callback that will perform the database operation.
   *
   * @param function the {@link ThrowingFunction} is given access to the database.
   */
  public OfflineSignalDbCallback(
      OfflinePingRunner offlinePingRunner, ThrowingFunction function) {
    this.function = function;
  }
}
