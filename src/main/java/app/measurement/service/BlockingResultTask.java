/*
 * Reads a string flag for the app id from the service's config, stores it in the shared
 * AtomicReference, and then wakes one thread waiting on that reference's monitor.
 */
package app.measurement.service;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final ServiceHost service;
    public final AtomicReference result;

    @Override
    public final void run() {
        AtomicReference atomicReference = this.result;
        ServiceHost service = this.service;
        // The notify calls need this monitor held; without the block they would throw
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            try {
                atomicReference.set(service.delegate.getConfig().getStringValue(service.delegate.getRequestInfoFactory().getAppId(), Flags.RESULT_FLAG));
                atomicReference.notify();
            } catch (Throwable th) {
                // Wakes the waiter even when the read throws, so the reference keeps its previous
                // value and the error is rethrown.
                atomicReference.notify();
                throw th;
            }
        }
    }

    public BlockingResultTask(ServiceHost service, AtomicReference atomicReference) {
        this.service = service;
        this.result = atomicReference;
    }
}
