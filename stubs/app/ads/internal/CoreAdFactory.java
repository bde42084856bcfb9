// Stand-in for the ad manager creator (no remote creator: it answers null).
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

/**
 * Stand-in for the ad manager creator, which hands back the ads service's ad manager (through
 * AdManagerCreatorProxy). The ads service is not rebuilt here, so there is no remote creator: it
 * answers null, and each ClientApiCall (SearchAdBuilder, BannerManagerCall) falls back.
 */
public final class CoreAdFactory {
    public final AdManager createBannerAdManager(Context context, zzyx adSize, String adUnitId, ServiceInterface adapterCreator, int type) {
        return null;
    }
}
