/*
 * Each get builds a new DualTarget "ttc" over the SIGNALS and RENDERER action keys.
 */
package app.ads.internal;

public final class TtcProvider implements Provider2 {

   public static TtcProvider getInstance() {
      return TtcProviderHolder.getSharedInstance();
   }

   @Override
   public final Object get() {
      return new DualTarget("ttc", ActionKey.SIGNALS, ActionKey.RENDERER);
   }
}
