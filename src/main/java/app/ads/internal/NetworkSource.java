package app.ads.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzawc;

/**
 * The request's network listener that reports the ad query to the app's analytics: when the server's response arrives,
 * its analytics_query_ad_event_id (AdResponse) goes to AdsFirebaseBridge.reportAdQuery.
 */
public final class NetworkSource implements AdLoadCallback {
    private final Context context;
    private final AdsFirebaseBridge bridge;

    public NetworkSource(Context context, AdsFirebaseBridge bridge) {
        this.context = context;
        this.bridge = bridge;
    }

    @Override
    public final void onAdLoaded(zzawc request) {
    }

    /** The response arrived (AdEventHandler's response slot). */
    @Override
    public final void onAdFailed(AdRefPair response) {
        AdResponse common = response.response.common;
        if (common != null && !TextUtils.isEmpty(common.analyticsQueryAdEventId)) {
            this.bridge.reportAdQuery(this.context, common.analyticsQueryAdEventId);
        }
    }
}
