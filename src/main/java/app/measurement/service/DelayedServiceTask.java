/*
 * Runnable that finishes the screen tracker's conditional property with the flag false and the
 * stored delay, then clears the tracker's active screen and removes the service manager's event
 * listener.
 */
package app.measurement.service;

public final class DelayedServiceTask implements Runnable {
    public final ScreenTracker screenTracker;
    public final long delayMillis;
    public final ConditionalUserProperty property;

    public DelayedServiceTask(ScreenTracker screenTracker, ConditionalUserProperty property, long delayMillis) {
        this.screenTracker = screenTracker;
        this.property = property;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        // The property is finished first; the active screen and listener are cleared only
        // afterwards.
        ScreenTracker.finishScreen(
                this.screenTracker,
                this.property,
                false,
                this.delayMillis);

        ScreenTracker tracker = this.screenTracker;
        tracker.activeScreen = null;
        tracker.delegate.getServiceManager().setEventListener(null);
    }
}
