package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Gets the outcome of AdTimeoutGuard's result: once the ad was resumed or its timeout elapsed, the
 * guard's lifecycle notifier is told once; a failure to show tells nobody.
 */
public final class TimeoutResultCallback implements FutureCallback<Boolean> {
    private final AdTimeoutGuard guard;

    public TimeoutResultCallback(AdTimeoutGuard guard) {
        this.guard = guard;
    }

    @Override
    public final void onSuccess(@NullableDecl Boolean result) {
        AdTimeoutGuard.getListener(guard).notifyOnce();
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
