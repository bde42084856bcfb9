/*
 * When run, calls ScreenTracker.clearLastAutoScreen on its tracker, always with null as the second
 * argument.
 */
package app.measurement.service;

public final class ServiceFlushTask implements Runnable {
    public final ScreenTracker owner;

    public ServiceFlushTask(ScreenTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ScreenTracker.clearLastAutoScreen(owner,null);
    }
}
