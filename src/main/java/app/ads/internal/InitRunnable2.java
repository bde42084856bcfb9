/*
 * Runs AdSignalManager.loadSignals at most once at a time across threads. A flag guarded by the
 * owner's lock marks a load in progress.
 */
package app.ads.internal;

public final class InitRunnable2 implements Runnable {
    public final AdSignalManager owner;

    @Override
    public final void run() {
        // Only one load at a time; the flag is cleared again once loading ends.
        synchronized (AdSignalManager.getLock(owner)) {
            // The check and the set happen together under the lock, so two threads cannot both see
            // the flag clear and start loading.
            if (!AdSignalManager.isInitialized(owner)) {
                AdSignalManager.setInitialized(owner, true);
            } else {
                return;
            }
        }
        // Catching Exception makes sure the flag is reset below even when loading fails; the error
        // is logged with code 2023.
        try {
            AdSignalManager.loadSignals(owner);
        } catch (Exception e) {
            AdSignalManager.getEventLogger(owner).logError(2023, -1L, e);
        }
        synchronized (AdSignalManager.getLock(owner)) {
            AdSignalManager.setInitialized(owner, false);
        }
    }

    public InitRunnable2(AdSignalManager adSignalManager) {
        owner = adSignalManager;
    }
}
