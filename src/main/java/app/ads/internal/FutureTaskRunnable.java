/*
 * Handles completion of one input future for a TaskOwner. If the future was cancelled, it clears
 * the owner's futures and cancels the owner without interrupting it; otherwise it stores the value
 * at this runnable's index.
 */
package app.ads.internal;

public final class FutureTaskRunnable implements Runnable {

    public final TaskOwner owner;
    public final ListenableFuture future;
    public final int index;

    public FutureTaskRunnable(TaskOwner owner, ListenableFuture future, int index) {
        this.owner = owner;
        this.future = future;
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            if (future.isCancelled()) {
                TaskOwner.setFutures(owner, null);
                owner.cancel(false);
            } else {
                TaskOwner.collectValue(owner, index, future);
            }
        } finally {
            // Runs even when collectValue or cancel throws, so each run calls
            // decrementAndMaybeComplete exactly once.
            TaskOwner.decrementAndMaybeComplete(owner, null);
        }
    }
}
