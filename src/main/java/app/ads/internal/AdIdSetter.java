/*
 * Callback that writes the stored ad ID into the JSONObject it receives under the key "ms"; a
 * JSONException from put is logged and swallowed rather than thrown.
 */
package app.ads.internal;

import ads.compat.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdIdSetter implements ValueCallback2 {
    private final String adId;

    public AdIdSetter(String str) {
        adId = str;
    }

    @Override // app.ads.internal.ValueCallback2
    public final void onValue(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("ms", adId);
        } catch (JSONException e) {
            AdLogger.logVerboseError("Failed putting Ad ID.", e);
        }
    }
}
