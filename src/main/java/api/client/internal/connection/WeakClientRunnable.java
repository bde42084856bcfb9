/*
 * Runnable that holds its ParentClient only weakly, so a pending run does not keep the client
 * alive; if the client is still reachable it calls ParentClient.notifyTimeout, otherwise it does
 * nothing.
 */
package api.client.internal.connection;

import java.lang.ref.WeakReference;

public final class WeakClientRunnable extends ClientRunnable {
    private WeakReference<ParentClient> clientRef;

    public WeakClientRunnable(ParentClient client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void run() {
        ParentClient client = clientRef.get();
        if (client == null) {
            return;
        }
        ParentClient.notifyTimeout(client);
    }
}
