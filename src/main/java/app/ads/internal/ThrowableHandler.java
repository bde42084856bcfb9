/*
 * Failure transform that reports the incoming Throwable to the listener's onFailure, then returns
 * a completed null future so the chain resumes.
 */
package app.ads.internal;

public final class ThrowableHandler implements FutureTransform {
    private final FutureCallback listener;

    @Override // app.ads.internal.FutureTransform
    public final ListenableFuture apply(Object obj) {
        this.listener.onFailure((Throwable) obj);
        return Futures.immediateFuture(null);
    }

    public ThrowableHandler(FutureCallback listener) {
        this.listener = listener;
    }
}
