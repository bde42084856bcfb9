/*
 * Interface for objects that supply a BannerAdManager2 on request.
 */
package app.ads.internal;

public interface ValueProvider {
    BannerAdManager2 getValue();
}
