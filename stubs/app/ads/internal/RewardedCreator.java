// Stand-in for the rewarded ad creator (no remote creator: it answers null).
package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the rewarded ad creator (RewardedAdCreatorProxy's remote side). The ads service is
 * not rebuilt here, so there is no remote creator: it answers null, and RewardedAdCreator falls
 * back.
 */
public final class RewardedCreator {
    public static RemoteAdService createRewardedAd(Context context, String adUnitId, ServiceInterface adapterCreator) {
        return null;
    }
}
