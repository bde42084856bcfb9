/*
 * Function that writes its stored token into the SQLiteDatabase passed to apply, through
 * EventQueue.writeToken, and then returns null.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class TokenWriter implements ThrowingFunction {
  private final Token token;

  public TokenWriter(Token token) {
    this.token = token;
  }

  @Override
  public Object apply(Object database) throws Exception {
    EventQueue.writeToken(this.token, (SQLiteDatabase) database);
    return null;
  }
}
