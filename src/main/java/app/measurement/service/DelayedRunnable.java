package app.measurement.service;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedRunnable implements Runnable {

    public final ServiceHost delegate;
    public final long elapsedRealtimeSinceBootMillis;

    public DelayedRunnable(ServiceHost delegate, long elapsedRealtimeSinceBootMillis) {
        this.delegate = delegate;
        this.elapsedRealtimeSinceBootMillis = elapsedRealtimeSinceBootMillis;
    }

    @Override
    public final void run() {
        // Expiry uses the time captured at construction, not when run executes, and is marked
        // before the store is reset.
        delegate.markExpired(this.elapsedRealtimeSinceBootMillis, true);
        delegate.delegate.getStore().resetStore(new AtomicReference<>());
    }
}
