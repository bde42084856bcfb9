package app.ads.internal;

/** AppStateManager's pending work (runPendingWork flushes it): nothing in the tree queues any yet. */
public final class PendingWork {
    public PendingWork(Object unused) {
    }

    public final void flush() {
    }
}
