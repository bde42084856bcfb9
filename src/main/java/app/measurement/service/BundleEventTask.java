/*
 * Captures a tracker, a Bundle, the previous and current ConditionalUserProperty and a timestamp
 * at construction, so that run can later pass all five unchanged to
 * ScreenTracker.logScreenViewEvent on whichever thread executes this Runnable.
 */
package app.measurement.service;

import android.os.Bundle;

public final class BundleEventTask implements Runnable {
    public final Bundle bundle;
    public final ConditionalUserProperty previous;
    public final ConditionalUserProperty current;
    public final long timestamp;
    public final ScreenTracker owner;

    public BundleEventTask(ScreenTracker owner, Bundle bundle, ConditionalUserProperty previous, ConditionalUserProperty current, long timestamp) {
        this.owner = owner;
        this.bundle = bundle;
        this.previous = previous;
        this.current = current;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker.logScreenViewEvent(this.owner,this.bundle,this.previous, this.current, this.timestamp);
    }
}
