/*
 * Function object that, given an SQLiteDatabase, asks the EventQueue to delete entries matched by
 * the stored token and name. The caller supplies the database, and apply returns null because it
 * yields no value.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseWriteTask implements ThrowingFunction {
    private final EventQueue store;
    private final Token token;
    private final String name;

    @Override
    public final Object apply(final Object database) {
        final EventQueue eventQueue;
        eventQueue = store;
        final Token token;
        token = this.token;
        final String eventName;
        eventName = name;
        // Passing anything other than an SQLiteDatabase fails this cast with ClassCastException.
        eventQueue.delete(
                (SQLiteDatabase) database,
                token,
                eventName);
        return null;
    }
    public DatabaseWriteTask(final EventQueue store, final Token token, final String name) {
        this.store = store;
        this.token = token;
        this.name = name;
    }
}
