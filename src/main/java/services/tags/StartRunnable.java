/*
 * Lets a ConnectionListener status update run later, for example when posted to a handler or
 * executor.
 */
package services.tags;

public final class StartRunnable implements Runnable {
    private final ConnectionListener listener;

    public StartRunnable(ConnectionListener connectionListener) {
        this.listener = connectionListener;
    }

    @Override
    public final void run() {
        // Reports status 0 through the listener's static notifyStatus hook.
        ConnectionListener.notifyStatus(this.listener, 0);
    }
}
