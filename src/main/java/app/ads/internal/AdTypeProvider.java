/*
 * Picks the ad format from the ad core's signal value: 3 yields REWARDED_INTERSTITIAL, and any
 * other value yields REWARD_BASED_VIDEO_AD.
 */
package app.ads.internal;

public final class AdTypeProvider implements Provider2 {
   private final Provider3<AdAdapter> provider;

   public AdTypeProvider(Provider3<AdAdapter> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Object obj;
      // The cast throws ClassCastException if the injected Provider3 is not a ContextProvider.
      if (((ContextProvider)this.provider).getAdCore().signalGenerator.value == 3) {
         obj = BannerFormat.REWARDED_INTERSTITIAL;
      } else {
         obj = BannerFormat.REWARD_BASED_VIDEO_AD;
      }

      Checks.checkNotNullProvided(obj);
      return obj;
   }
}
