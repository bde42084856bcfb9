/*
 * Captures the arguments of a ServiceHost.logEvent call at construction, so the call can run later
 * on whatever thread executes this Runnable.
 */
package app.measurement.service;

import android.os.Bundle;

public final class EventLogTask implements Runnable {
   public final ServiceHost serviceHost;
   public final String origin;
   public final String name;
   public final long timestamp;
   public final Bundle params;
   public final boolean includeInternal;
   public final boolean flagTwo;
   public final boolean flagThree;
   public final String extra;

   @Override
   public final void run() {
      // Passes every captured field unchanged, in constructor order. The Bundle field holds the
      // same object the caller passed in, so changes made to it before run are seen here.
      this.serviceHost.logEvent(this.origin, this.name, this.timestamp, this.params, this.includeInternal, this.flagTwo, this.flagThree, this.extra);
   }

   public EventLogTask(ServiceHost serviceHost, String origin, String name, long timestamp, Bundle params, boolean includeInternal, boolean flagTwo, boolean flagThree, String extra) {
      this.serviceHost = serviceHost;
      this.origin = origin;
      this.name = name;
      this.timestamp = timestamp;
      this.params = params;
      this.includeInternal = includeInternal;
      this.flagTwo = flagTwo;
      this.flagThree = flagThree;
      this.extra = extra;
   }
}
