/*
 * Runnable that looks up the broadcaster for the target's context provider through
 * AdContextRegistry.forFetch0 and flushes it.
 */
package app.ads.internal;

public final class FlushTask implements Runnable {
    private final AdLoadCallback4 target;

    @Override
    public final void run() {
        AdContextRegistry.forFetch0(this.target.contextProvider).getBroadcaster().flush();
    }

    public FlushTask(AdLoadCallback4 adLoadCallback4) {
        this.target = adLoadCallback4;
    }
}
