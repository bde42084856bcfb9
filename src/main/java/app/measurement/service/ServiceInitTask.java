/*
 * Runs the owner's pending action, reading that field when run executes rather than at
 * construction.
 */
package app.measurement.service;

public final class ServiceInitTask implements Runnable {
    public final ServiceHost owner;

    public ServiceInitTask(ServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.pendingAction.perform();
    }
}
