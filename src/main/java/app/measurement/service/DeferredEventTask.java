/*
 * Stores the tracker, the previous and current ConditionalUserProperty, a timestamp and an
 * internal flag, and when run forwards them to ScreenTracker.sendScreenChange, always passing null
 * as the last argument.
 */
package app.measurement.service;

public final class DeferredEventTask implements Runnable {
    public final ConditionalUserProperty previous;
    public final ConditionalUserProperty current;
    public final long timestamp;
    public final boolean isInternal;
    public final ScreenTracker owner;

    public DeferredEventTask(ScreenTracker owner, ConditionalUserProperty previous, ConditionalUserProperty current, long timestamp, boolean isInternal) {
        this.owner = owner;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
        this.isInternal = isInternal;
    }

    @Override
    public final void run() {
        ScreenTracker.sendScreenChange(this.owner,this.previous,this.current,this.timestamp,this.isInternal,null);
    }
}
