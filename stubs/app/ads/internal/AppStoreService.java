// Stand-in for the ad loader builder creator (no remote creator: it answers null).
package app.ads.internal;

import android.content.Context;

/**
 * Stand-in for the ad loader builder creator, which hands back the ads service's ad loader builder
 * (through AdLoaderBuilderCreatorProxy). The ads service is not rebuilt here, so there is no remote
 * creator: it answers null, and RewardedAdCall falls back.
 */
public final class AppStoreService {
    public final AdManagerInterface createAdLoaderBuilder(Context context, String adUnitId, ServiceInterface adapterCreator) {
        return null;
    }
}
