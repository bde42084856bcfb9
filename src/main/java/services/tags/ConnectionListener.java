package services.tags;

/**
 * Told the status of a connection: StartRunnable reports status 0 when it runs.
 */
public interface ConnectionListener {

    /** Chosen name: the one method the status is handed to. */
    void onStatus(int status);

    static void notifyStatus(ConnectionListener listener, int status) {
        listener.onStatus(status);
    }

    /** The callbacks a connection's owner registers; none are declared yet. */
    interface ConnectionCallbacks {
    }
}
