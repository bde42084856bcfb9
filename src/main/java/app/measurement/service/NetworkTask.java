/*
 * Runnable that passes the boolean fixed at construction to onDataCollectionChanged on the
 * delegate obtained from the stored NetworkReceiver.
 */
package app.measurement.service;

public final class NetworkTask implements Runnable {
    public final NetworkReceiver receiver;
    public final boolean flag;

    public NetworkTask(NetworkReceiver receiver, boolean flag) {
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override
    public final void run() {
        NetworkReceiver.getDelegate(receiver).onDataCollectionChanged(flag);
    }
}
