/*
 * Applied to an SQLite database, this deletes rows for the stored table name through
 * EventQueue.deleteByQueryId and returns null.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class SQLiteTableFunction implements ThrowingFunction {
    private final EventQueue queue;
    private final String tableName;

    public SQLiteTableFunction(EventQueue eventQueue, String tableName) {
        this.queue = eventQueue;
        this.tableName = tableName;
    }

    @Override
    public final Object apply(Object database) {
        // The argument must be an SQLiteDatabase; any other type makes this cast throw
        // ClassCastException.
        EventQueue.deleteByQueryId((SQLiteDatabase) database, this.tableName);
        return null;
    }
}
