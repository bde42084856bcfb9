package app.ads.internal;

/** Tells the listener that RetryChainRunner got no loads to run. */
final class EmptyChainNotifier implements Runnable {
    private final FutureCallback adListener;

    EmptyChainNotifier(FutureCallback adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        // Chosen: the notice is a failure with this exception.
        adListener.onFailure(new IllegalStateException("No ads to load"));
    }
}
