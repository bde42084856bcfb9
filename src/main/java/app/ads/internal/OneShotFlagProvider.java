/*
 * Provider that returns a new OneShotFlag on every get call; getInstance delegates to
 * OneShotFlagProviderHolder.
 */
package app.ads.internal;

public final class OneShotFlagProvider implements Provider2 {
   @Override
   public final Object get() {
      return new OneShotFlag();
   }

   public static OneShotFlagProvider getInstance() {
      return OneShotFlagProviderHolder.getInstance();
   }
}
