/*
 * Sets the tracker's active screen to whatever ScreenTracker.getLastAutoScreen returns at the
 * moment the Runnable executes.
 */
package app.measurement.service;

public final class FieldInitTask implements Runnable {
    public final ScreenTracker owner;

    public FieldInitTask(ScreenTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activeScreen = ScreenTracker.getLastAutoScreen(owner);
    }
}
