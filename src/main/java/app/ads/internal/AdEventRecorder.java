package app.ads.internal;

import android.content.Context;

import ads.compat.AdDebugLogUpdater;

/**
 * The step each full-screen and banner load takes first with the request's test flag (zzys
 * o0OoOo0): RewardedAdLoader, AppOpenAdLoaderImpl and BannerAdManager2 call it.
 */
public final class AdEventRecorder {
    private AdEventRecorder() {
    }

    public static void record(Context context, boolean isTestRequest) {
        // Chosen: a test request refreshes the ad debug logging enablement (the one (Context) debug step in the tree).
        if (isTestRequest) {
            AdDebugLogUpdater.updateEnablement(context);
        }
    }
}
