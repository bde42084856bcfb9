/*
 * Captures a user property update and, when run, passes origin, name, value and timestamp
 * unchanged to ServiceHost.setUserProperty. The value is typed Object, so no type check happens
 * here.
 */
package app.measurement.service;

public final class UserPropertySetTask2 implements Runnable {
   public final ServiceHost serviceHost;
   public final String origin;
   public final String name;
   public final Object value;
   public final long timestamp;

   @Override
   public final void run() {
      this.serviceHost.setUserProperty(this.origin, this.name, this.value, this.timestamp);
   }

   public UserPropertySetTask2(ServiceHost serviceHost, String origin, String name, Object value, long timestamp) {
      this.serviceHost = serviceHost;
      this.origin = origin;
      this.name = name;
      this.value = value;
      this.timestamp = timestamp;
   }
}
