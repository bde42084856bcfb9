package app.ads.internal;

public final class ThrowableHandler implements FutureTransform {
    private final AdCallbackListener listener;

    @Override // app.ads.internal.FutureTransform
    public final ListenableFuture apply(Object obj) {
        this.listener.onFailure((Throwable) obj);
        return FutureHelpers.immediateFuture(null);
    }

    public ThrowableHandler(AdCallbackListener listener) {
        this.listener = listener;
    }
}
