/*
 * Extends AdLifecycleListener with pause, AdError and deprecated load-failure callbacks, an
 * AdFormat-typed reward event and full-screen dismissal.
 */
package ads.mediation.listener;

import androidx.annotation.RecentlyNonNull;

import ads.client.api.AdError;
import ads.request2.AdFormat;

public interface RewardedAdListener extends AdLifecycleListener {

    void onAdPaused();

    void onAdOpenedEvent(@RecentlyNonNull AdError adError);

    @Deprecated
    void onRewardedAdFailedToLoad(@RecentlyNonNull String adUnitId);

    void onUserEarnedReward(@RecentlyNonNull AdFormat type);

    void onAdDismissedFullScreen();
}
