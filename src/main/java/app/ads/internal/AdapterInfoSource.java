/*
 * Gives access to an AdViewManager and a BannerAdManager through two getters.
 */
package app.ads.internal;

public interface AdapterInfoSource {
    AdViewManager getAdInfo();
    BannerAdManager getAdapterConfig();
}
