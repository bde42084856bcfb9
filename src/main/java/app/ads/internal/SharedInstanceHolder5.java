/*
 * Holds a single RfFactory created when the class initialises and returns it on every call.
 */
package app.ads.internal;

public final class SharedInstanceHolder5 {
   private static final RfFactory INSTANCE = new RfFactory();

   public static RfFactory getInstance() {
      return INSTANCE;
   }
}
