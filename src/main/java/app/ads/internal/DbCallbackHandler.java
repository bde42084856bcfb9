/*
 * FutureCallback for a future that yields an SQLiteDatabase. On success it applies the stored
 * function to that database, and on failure it logs the error.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DbCallbackHandler implements FutureCallback {
	public final ThrowingFunction function;

	@Override
	public final void onFailure(Throwable e) {
		// String.valueOf turns a null message into the text "null". Only a truly empty message
		// falls to the branch that logs the prefix alone.
		String s = String.valueOf(e.getMessage());
		Logger3.debug(
				s.length() != 0 ? "Failed to get offline buffered ping database: ".concat(s) :
						new String("Failed to get offline buffered ping database: "));
	}

	@Override
	public final void onSuccess(Object o) {
		SQLiteDatabase database = (SQLiteDatabase) o;
		try {
			function.apply(database);
			return;
		} catch (Exception e) {
			String s = String.valueOf(e.getMessage());
			Logger3.debug(s.length() != 0 ?
							"Error executing function on offline buffered ping database: ".concat(s) :
							new String("Error executing function on offline buffered ping database: "));
		}
	}

	public DbCallbackHandler(EventQueue writer, ThrowingFunction function) {
		this.function = function;
	}
}
