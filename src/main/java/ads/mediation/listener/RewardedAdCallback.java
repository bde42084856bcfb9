/*
 * Extends AdLifecycleListener with an AdError-carrying callback and a deprecated String-based
 * load-failure callback.
 */
package ads.mediation.listener;

import androidx.annotation.RecentlyNonNull;

import ads.client.api.AdError;

public interface RewardedAdCallback extends AdLifecycleListener {

    void getAdUnitId();

    void onAdOpenedEvent(@RecentlyNonNull AdError adError);

    @Deprecated
    void onRewardedAdFailedToLoad(@RecentlyNonNull String adUnitId);

}
