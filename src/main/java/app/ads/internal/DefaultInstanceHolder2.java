/*
 * Keeps one BannerFormatProvider, created when the class is initialized, and returns it from
 * getInstance.
 */
package app.ads.internal;

public final class DefaultInstanceHolder2 {
   private static final BannerFormatProvider INSTANCE;

   public static BannerFormatProvider getInstance() {
      return INSTANCE;
   }

   static {
      INSTANCE = new BannerFormatProvider();
   }
}
