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
        // Expiry uses the time captured at construction, not when run executes; the new app
        // instance id is fetched after the reset.
        delegate.markExpired(this.elapsedRealtimeSinceBootMillis, true);
        delegate.delegate.getServiceManager().getAppId(new AtomicReference<>());
    }
}
