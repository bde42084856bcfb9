/*
 * Callback that receives a result either as a possibly null string or as a JSONObject.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {

	void onStringResult(@Nullable String str);

	void onJsonResult(JSONObject json);
}
