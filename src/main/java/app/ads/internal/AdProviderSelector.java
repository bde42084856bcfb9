/*
 * Chooses a loader for an ad type and ad unit id. The unit's entry in the main map is checked
 * first, and otherwise the choice falls back by type. Type 1 can borrow a loader from the fallback
 * provider, type 4 tries the reward sources and then the banner map, and every other type yields
 * null.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.Map;

public final class AdProviderSelector implements AdLoader2<TaskResultList> {
   private final Map<String, AdLoaderStrategy<TaskResultList>> providers;
   private final Map<String, AdLoaderStrategy<NativeAdImpl>> bannerProviders;
   private final Map<String, FutureListSource<NativeAdImpl>> rewardProviders;
   private final Provider3<AdLoader2<AdViewContainer>> fallbackProvider;
   private final ServiceConfig config;

   public AdProviderSelector(Map<String, AdLoaderStrategy<TaskResultList>> providers, Map<String, AdLoaderStrategy<NativeAdImpl>> bannerProviders, Map<String, FutureListSource<NativeAdImpl>> rewardProviders, Provider3<AdLoader2<AdViewContainer>> fallbackProvider, ServiceConfig config) {
      this.providers = providers;
      this.bannerProviders = bannerProviders;
      this.rewardProviders = rewardProviders;
      this.fallbackProvider = fallbackProvider;
      this.config = config;
   }

   @Override
   @Nullable
   public final AdLoaderStrategy<TaskResultList> getLoader(int adType, String adUnitId) {
      // A direct hit wins for any ad type, so a unit listed in this map never reaches the
      // type-specific fallbacks below.
      AdLoaderStrategy<TaskResultList> provider = this.providers.get(adUnitId);
      if (provider != null) {
         return provider;
      } else {
         switch(adType) {
         case 1:
            // The fallback provider is consulted only when the config carries extra info;
            // otherwise type 1 with no direct entry returns null.
            if (this.config.getExtraInfo() != null) {
               AdLoaderStrategy<AdViewContainer> fallback = this.fallbackProvider.get().getLoader(adType, adUnitId);
               if (fallback != null) {
                  return TaskResultList.ofTaskResult(fallback);
               }
            }

            return null;
         case 2:
         case 3:
         default:
            return null;
         case 4:
            // Reward sources take precedence over banner loaders for the same unit id, so a unit
            // present in both maps gets its reward source wrapped.
            FutureListSource<NativeAdImpl> rewardSource = this.rewardProviders.get(adUnitId);
            if (rewardSource != null) {
               return TaskResultList.ofTaskSource(rewardSource);
            } else {
               AdLoaderStrategy<NativeAdImpl> banner = this.bannerProviders.get(adUnitId);
               if (banner != null) {
                  return TaskResultList.ofTaskResult(banner);
               }

               return null;
            }
         }
      }
   }
}
