package app.ads.internal;

import ads.compat.AdLogger;

/**
 * Rejects a pending request that has not been loaded in time.
 */
public final class LoadTimeoutTask implements Runnable {

    /**
     * The owner whose lock guards the request.
     */
    public final RequestOwner owner;

    /**
     * The request to reject.
     */
    public final Delegate request;

    /**
     * The callback run after the request is rejected.
     */
    public final SessionCallbacks callback;

    public LoadTimeoutTask(RequestOwner owner,
                           Delegate request,
                           SessionCallbacks callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    /**
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // Holding the owner's lock makes the state check and the reject one step against anything
        // else using that lock.
        synchronized (RequestOwner.getLock(this.owner)) {
            // A request in state -1 or 1 is left untouched, and the callback does not run.
            if (this.request.getCount() == -1 || this.request.getCount() == 1) {
                return;
            }

            this.request.setException();
            // The callback is scheduled only after reject, and only once per run.
            ThreadPools.inlineExecutor.execute(InitRunnable.create(this.callback));
            AdLogger.logVerbose("Could not receive loaded message in a timely manner. "
                    + "Rejecting.");
        }
    }
}
