/*
 * Runs checkCompletion on a CompositeGoogleApiClient while holding that client's lock. The lock is
 * released in finally even if the check throws.
 */
package api.client.internal.connection;

public final class GuardedRunnable implements Runnable {
    private final CompositeGoogleApiClient manager;

    public GuardedRunnable(CompositeGoogleApiClient manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        CompositeGoogleApiClient.getLock(this.manager).lock();
        try {
            CompositeGoogleApiClient.checkCompletion(this.manager);
        } finally {
            CompositeGoogleApiClient.getLock(this.manager).unlock();
        }
    }
}
