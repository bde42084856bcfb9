/*
 * Holds a volatile trace backend that the static initializer sets to a default instance;
 * trackEvent and flush have empty bodies, so calling them does nothing.
 */
package app.ads.internal;

import android.annotation.TargetApi;

public final class TraceHooks {
   private static volatile TraceBackend sInstance;

   static {
      sInstance = new DefaultTraceBackend();
   }

   @TargetApi(28)
   public static void trackEvent(int id, int value) {
   }

   @TargetApi(28)
   public static void flush() {
   }
}
