/*
 * Writes the stored token as "attok" inside the "pii" child of the JSONObject it receives, and
 * does nothing for a null or empty token. A JSONException is logged at verbose level and not
 * rethrown, so the callback never fails on bad JSON.
 */
package app.ads.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.compat.AdLogger;
import ads.compat.ConnectingClient;

public final class AttestationTokenAppender implements ValueCallback2 {
    private final String token;

    public AttestationTokenAppender(String str) {
        this.token = str;
    }

    @Override
    public final void onValue(Object obj) {
        JSONObject json = (JSONObject) obj;
        try {
            // The "pii" child is looked up even when the token is empty, before the emptiness
            // check.
            JSONObject piiObject = ConnectingClient.getChildObject(json, "pii");
            if (!TextUtils.isEmpty(this.token)) {
                piiObject.put("attok", this.token);
            }
        } catch (JSONException e) {
            AdLogger.logVerboseError("Failed putting attestation token.", e);
        }
    }
}
