/*
 * Contract for a service that can be started, stopped and asked whether it is connected.
 */
package app.ads.internal;

public interface ServiceLifecycle {
   void start();

   boolean isConnected();

   void stop();
}
