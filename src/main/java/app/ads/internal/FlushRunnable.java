/*
 * Runnable that looks up the listener registered in AdRegistry for the source's loader and calls
 * its onClosed.
 */
package app.ads.internal;

public final class FlushRunnable implements Runnable {
    private final InterstitialLoadCallback source;

    public FlushRunnable(InterstitialLoadCallback interstitialLoadCallback) {
        this.source = interstitialLoadCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdRegistry.getListener(this.source.loader).onClosed();
    }
}
