/*
 * Defers a dispatch: run hands the stored delegate to the sink's dispatch method, with null as the
 * first argument.
 */
package app.ads.internal;

public final class DeferredCallback implements Runnable {
    private final RequestOwner sink;
    private final Delegate callback;

    public DeferredCallback(RequestOwner dispatcher, AuthProvider googleSignatureVerifier, Delegate delegate) {
        this.sink = dispatcher;
        this.callback = delegate;
    }

    @Override
    public final void run() {
        this.sink.dispatch(null, this.callback);
    }
}
