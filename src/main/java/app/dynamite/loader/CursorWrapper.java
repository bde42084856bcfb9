/*
 * Holds one Cursor in a public field that callers set and read.
 */
package app.dynamite.loader;

import android.database.Cursor;

public final class CursorWrapper {
    public Cursor cursor;

    private CursorWrapper() {
    }

    public CursorWrapper(LongThreadLocal longThreadLocal) {
    }
}
