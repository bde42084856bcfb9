/*
 * Declares accessors for a rewarded ad's configuration and its wrapped ad data.
 */
package app.ads.internal;

public interface AdDataSource {
    RewardedAdImpl getAdConfig();

    RewardedAdWrapper getAdData();
}
