/*
 * Base for background steps of a ClientManager. run() takes the manager's lock, skips the work if
 * the thread was interrupted, and hands any RuntimeException from doExecute to the connection
 * manager's postFailure instead of letting it escape the worker.
 */
package api.client.internal.connection;

import androidx.annotation.WorkerThread;

public abstract class BaseTask implements Runnable {
    private final ClientManager manager;

    private BaseTask(ClientManager clientManager) {
        this.manager = clientManager;
    }

    @Override
    @WorkerThread
    public void run() {
        ClientManager.getLock(this.manager).lock();
        try {
            // ClientManager.cancelFutures cancels with interruption, so a task cancelled while
            // waiting for the lock does no work.
            if (Thread.interrupted()) {
                return;
            }
            doExecute();
        } catch (RuntimeException e) {
            ClientManager.getConnectionManager(this.manager).postFailure(e);
            return;
        } finally {
            ClientManager.getLock(this.manager).unlock();
        }
    }

    @WorkerThread
    public abstract void doExecute();

    public BaseTask(ClientManager clientManager, ClientStopRunnable clientStopRunnable) {
        this(clientManager);
    }
}
