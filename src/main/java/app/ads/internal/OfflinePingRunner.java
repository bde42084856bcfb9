/*
 * Runs a function against a database on a listening executor. The callable from
 * WritableDatabaseCallable.create(dbHandle) is submitted first. When it finishes,
 * OfflineSignalDbCallback receives its outcome together with the function, on the same executor.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.zzcug;

public final class OfflinePingRunner {
    private final zzcug dbHandle;
    private final ListeningExecutor executor;

    public final void runWithDatabase(ThrowingFunction<SQLiteDatabase, Void> function) {
        Futures.addCallback(executor.submitCallable(WritableDatabaseCallable.create(dbHandle)),
                new OfflineSignalDbCallback(this, function), executor);
    }

    public OfflinePingRunner(zzcug dbHandle, ListeningExecutor executor) {
        this.dbHandle = dbHandle;
        this.executor = executor;
    }
}
