/*
 * Runnable that asks the manager's availability object to cancel notifications, passing the
 * manager's context.
 */
package api.client.internal.connection;

public final class ClientStopRunnable implements Runnable {
    private final ClientManager manager;

    public ClientStopRunnable(ClientManager clientManager) {
        this.manager = clientManager;
    }

    @Override
    public final void run() {
        ClientManager.getAvailability(manager).cancelNotifications(ClientManager.getContext(manager));
    }
}
