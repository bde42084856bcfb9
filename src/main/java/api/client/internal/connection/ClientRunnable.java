package api.client.internal.connection;

/** Work queued for a client; subclasses say what runs. */
public abstract class ClientRunnable implements Runnable {
}
