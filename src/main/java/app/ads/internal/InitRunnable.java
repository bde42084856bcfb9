/*
 * Adapts SessionCallbacks.reset to Runnable so it can be posted to an executor; instances come
 * only from create.
 */
package app.ads.internal;

public final class InitRunnable implements Runnable {

    private final SessionCallbacks target;

    private InitRunnable(SessionCallbacks sessionCallbacks) {
        this.target = sessionCallbacks;
    }

    @Override
    public final void run() {
        this.target.reset();
    }
    public static Runnable create(SessionCallbacks sessionCallbacks) {
        return new InitRunnable(sessionCallbacks);
    }
}
