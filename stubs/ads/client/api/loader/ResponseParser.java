// Stand-in for the ads service's app-settings fetch (not rebuilt here: it fetches nothing).
package ads.client.api.loader;

import android.content.Context;

import app.ads.internal.Logger3;
import app.mobile.ads.sdk.shared.internal.RequestInfo;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Stand-in for the ads service's app-settings fetch, which AdLoadHandler starts after a load with
 * the client's version, the ad unit and the stored settings info. The ads service and its server
 * are not rebuilt here, so nothing is fetched and the stored settings stay as they are.
 */
public final class ResponseParser {

    public void handleResponse(Context context, zzbbq versionInfo, String adUnitId, RequestInfo requestInfo) {
        Logger3.debug("App settings fetch not available for " + adUnitId);
    }
}
