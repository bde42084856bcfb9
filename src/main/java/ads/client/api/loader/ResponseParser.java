package ads.client.api.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import app.ads.internal.AdServerAddress;
import app.ads.internal.Futures;
import app.ads.internal.HttpRequestHelper;
import app.ads.internal.HttpResponseData;
import app.ads.internal.ListenableFuture;
import app.ads.internal.Logger3;
import app.ads.internal.StaticFlags;
import app.ads.internal.ThreadPools;
import app.mobile.ads.sdk.shared.internal.RequestInfo;

import com.google.android.gms.internal.ads.zzbbq;

import java.io.IOException;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app-settings fetch, which the settings manager's initialize and AdLoadHandler (after a load)
 * start: a GET of StaticFlags.appSettingsUrl (the setting ads.server points it at this machine) for
 * the app's package, the client's version and the ad unit, whose JSON answer SettingsResponseHandler
 * keeps in AppSettingsStore, where the stored settings info (RequestInfo) and SdkCoreSettings read it.
 */
public final class ResponseParser {

    /** Fetches on the background pool; the future is done once the answer is kept, or the fetch has failed (logged). */
    public ListenableFuture<Object> handleResponse(Context context, zzbbq versionInfo, @Nullable String adUnitId,
                                                   RequestInfo requestInfo) {
        Uri.Builder url = Uri.parse(AdServerAddress.of(StaticFlags.appSettingsUrl.get())).buildUpon()
                .appendQueryParameter("app", context.getPackageName())
                .appendQueryParameter("version", versionInfo.OooooOo);
        if (adUnitId != null) {
            url.appendQueryParameter("ad_unit_id", adUnitId);
        }
        String address = url.build().toString();
        return Futures.transformAsync(ThreadPools.defaultExecutor.submitCallable(() -> fetch(address)),
                SettingsResponseHandler.INSTANCE, ThreadPools.defaultExecutor);
    }

    /** The server's answer, or an empty one (no settings) when it could not be had. */
    private static JSONObject fetch(String address) {
        try {
            HttpResponseData response = new HttpRequestHelper().send(address, Collections.emptyMap(), null);
            if (response.statusCode == 200) {
                return new JSONObject(response.body);
            }
            Logger3.warn("App settings fetch answered " + response.statusCode + ": " + address);
        } catch (IOException | JSONException e) {
            Logger3.warn("App settings fetch failed: " + address, e);
        }
        return new JSONObject();
    }
}
