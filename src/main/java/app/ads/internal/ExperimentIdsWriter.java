/*
 * Writes a list of experiment ids into a JSONObject as one comma-joined string, so ["a", "b"]
 * becomes "a,b". A JSONException is only logged, and the object is left without that entry.
 */
package app.ads.internal;

import android.text.TextUtils;

import ads.compat.AdLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements ValueCallback2 {
    private final List<String> experimentIds;

    public ExperimentIdsWriter(List<String> ids) {
        this.experimentIds = ids;
    }

    @Override
    public final void onValue(Object target) {
        JSONObject settings = (JSONObject) target;
        try {
            settings.put("", TextUtils.join(",", this.experimentIds));
        } catch (JSONException e) {
            AdLogger.logVerbose("Failed putting experiment ids.");
        }
    }
}
