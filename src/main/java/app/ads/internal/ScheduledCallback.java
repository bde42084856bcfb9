/*
 * Runnable that refreshes visibility for the VisibilityTracker it was built with, through the
 * tracker's static refreshVisibility.
 */
package app.ads.internal;

public final class ScheduledCallback implements Runnable {
    public final VisibilityTracker owner;

    public ScheduledCallback(VisibilityTracker visibilityTracker) {
        this.owner = visibilityTracker;
    }

    @Override
    public final void run() {
        VisibilityTracker.refreshVisibility(this.owner);
    }
}
