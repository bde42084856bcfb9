/*
 * Extends AdError with an optional ResponseInfo2 whose visibility depends on a runtime config
 * flag. getResponseInfo hands back the stored info only when RESPONSE_INFO_IN_ERRORS is true in
 * ConfigManager, and toJson reads it through that getter. With the flag off, the JSON shows the
 * string "null" under "Response Info" even when info was supplied. toString prints that JSON.
 */
package ads.client.api;

import app.ads.internal.ConfigManager;
import app.ads.internal.SignalKeyConstants;
import app.ads.internal.SignalKeys;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseError extends AdError {
    @Nullable
    private final ResponseInfo2 responseInfo;

    public ResponseError(int i, @RecentlyNonNull String string, @RecentlyNonNull String string2, @Nullable AdError adError, @Nullable ResponseInfo2 responseInfo) {
        super(i, string, string2, adError);
        this.responseInfo = responseInfo;
    }

    @Override
    @RecentlyNonNull
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = super.toJson();
        ResponseInfo2 responseInfo2 = this.getResponseInfo();
        if (responseInfo2 == null) {
            // Writes the text "null" rather than JSON null, so the "Response Info" key is present
            // in every output.
            jSONObject.put("Response Info", "null");
            return jSONObject;
        }
        jSONObject.put("Response Info", responseInfo2.toJson());
        return jSONObject;
    }

    @RecentlyNullable
    public ResponseInfo2 getResponseInfo() {
        SignalKeys<Boolean> signalKeys = SignalKeyConstants.RESPONSE_INFO_IN_ERRORS;
        // The flag is read on every call, so a config change takes effect without rebuilding the
        // error.
        if (!ConfigManager.getInstance().get(signalKeys).booleanValue()) {
            return null;
        }
        return this.responseInfo;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        String string = "Error forming toString output.";
        try {
            // Pretty-prints with an indent of 2 spaces; if serialization throws, the fallback
            // message set above is returned instead.
            string = this.toJson().toString(2);
        } catch (JSONException jSONException) {}
        return string;
    }
}
