package app.ads.internal;

/** Runs when an adapter's bounded init future is done: marks the adapter timed out unless it answered. */
public final class AdapterTimeoutTask implements Runnable {
    private final MobileAdsInitializer initializer;
    private final Object lock;
    private final SettableFuture initFuture;
    private final String adapterName;
    private final long startTime;

    public AdapterTimeoutTask(MobileAdsInitializer initializer, Object lock, SettableFuture initFuture, String adapterName, long startTime) {
        this.initializer = initializer;
        this.lock = lock;
        this.initFuture = initFuture;
        this.adapterName = adapterName;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        this.initializer.handleTimeout(this.lock, this.initFuture, this.adapterName, this.startTime);
    }
}
