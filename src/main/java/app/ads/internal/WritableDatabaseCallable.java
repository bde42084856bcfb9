/*
 * When called, returns the wrapped helper's writable database, so that work runs wherever the
 * callable is submitted. Instances come only from create, because the constructor is private.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzcug;

import java.util.concurrent.Callable;

public final class WritableDatabaseCallable implements Callable {
    private final zzcug source;

    private WritableDatabaseCallable(zzcug databaseHelper) {
        this.source = databaseHelper;
    }

    public static Callable create(zzcug databaseHelper) {
        return new WritableDatabaseCallable(databaseHelper);
    }

    @Override
    public final Object call() {
        return this.source.getWritableDatabase();
    }
}
