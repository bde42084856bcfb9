/*
 * Runs when no engine could be obtained. It fails the waiting future with an exception, then calls
 * initializeOnce on the stored loader. The exception is set before the loader call.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzaot;

public final class EngineFailureHandler implements VoidTask {
    public final InitOnceLoader engineCallback;
    public final SettableFuture resultFuture;

    public EngineFailureHandler(RequestOwner engineProvider, SettableFuture settableFuture, InitOnceLoader initOnceLoader) {
        this.resultFuture = settableFuture;
        this.engineCallback = initOnceLoader;
    }

    @Override
    public final void execute() {
        this.resultFuture.setException(new zzaot("Unable to obtain a JavascriptEngine."));
        this.engineCallback.initializeOnce();
    }
}
