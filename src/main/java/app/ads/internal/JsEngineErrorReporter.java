/*
 * When executed, fails the given future with a zzaot exception saying the JavaScript engine is
 * unavailable, so anyone waiting on it gets an error instead of a value.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzaot;

public final class JsEngineErrorReporter implements VoidTask {
    private final SettableFuture future;

    public JsEngineErrorReporter(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public final void execute() {
        this.future.setException(new zzaot("Cannot get Javascript Engine"));
    }
}
