/*
 * A Runnable that carries an index and a timestamp. When it runs, it passes them to the callback
 * that SurfaceListener.getCallback returns for the owner at that moment, not at construction.
 */
package app.ads.internal;

public final class DelayedCall implements Runnable {
    public final SurfaceListener owner;
    public final int index;
    public final long timestamp;

    public DelayedCall(SurfaceListener owner, int index, long timestamp) {
        this.owner = owner;
        this.index = index;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        SurfaceListener.getCallback(this.owner).handle(this.index, this.timestamp);
    }
}
