/*
 * Runnable that calls reset on the SessionCallbacks given to create each time it runs.
 */
package app.ads.internal;

public final class SetupTask implements Runnable {
    private final SessionCallbacks target;

    private SetupTask(SessionCallbacks sessionCallbacks) {
        this.target = sessionCallbacks;
    }

    /**
     * Callers can get an instance only through this factory, typed as Runnable.
     */
    public static Runnable create(SessionCallbacks sessionCallbacks) {
        return new SetupTask(sessionCallbacks);
    }

    @Override
    public final void run() {
        this.target.reset();
    }
}
