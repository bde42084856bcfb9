/*
 * Defers a request to the host's service manager to put all user properties into the shared
 * AtomicReference, passing the captured boolean through unchanged.
 */
package app.measurement.service;

import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementEnabledTask implements Runnable {
   public final ServiceHost serviceHost;
   public final AtomicReference result;
   public final boolean enabled;

   @Override
   public final void run() {
      this.serviceHost.delegate.getServiceManager().getAllUserProperties(this.result, this.enabled);
   }

   public MeasurementEnabledTask(ServiceHost serviceHost, AtomicReference result, boolean enabled) {
      this.serviceHost = serviceHost;
      this.result = result;
      this.enabled = enabled;
   }
}
