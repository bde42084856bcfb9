/*
 * Handles a failed engine load while holding the owner's lock. Inside the lock it sets the owner's
 * status to 1, logs the failure and marks the delegate destroyable.
 */
package app.ads.internal;

import ads.compat.AdLogger;

public final class EngineLoadFailureHandler implements VoidTask {
    public final Delegate callback;
    public final RequestOwner engineHolder;

    public EngineLoadFailureHandler(RequestOwner engineHolder, Delegate destroyableListener) {
        this.engineHolder = engineHolder;
        this.callback = destroyableListener;
    }

    @Override
    public final void execute() {
        // Because this lock comes from RequestOwner.getLock, the status change and markDestroyable
        // happen as one step with respect to any other code that takes the same lock.
        synchronized (RequestOwner.getLock(this.engineHolder)) {
            RequestOwner.setStatus(this.engineHolder, 1);
            AdLogger.logVerbose("Failed loading new engine. Marking new engine destroyable.");
            this.callback.markDestroyable();
        }
    }
}
