/*
 * Merges each key of the JSON object given at construction into the "content_info" child of every
 * JSON object passed to onValue, overwriting keys the child already has. A JSON failure is logged
 * verbosely and not rethrown.
 */
package app.ads.internal;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ads.compat.AdLogger;
import ads.compat.ConnectingClient;

/**
 * Copies the app indexing metadata into the "content_info" object of a JSON object.
 */
public final class AppIndexingInjector implements ValueCallback2 {
    private final JSONObject indexingInfo;

    public AppIndexingInjector(JSONObject info) {
        indexingInfo = info;
    }

    @Override
    public final void onValue(Object o) {
        // Callers must pass a JSONObject here. Anything else throws ClassCastException, which the
        // JSONException handler below does not catch.
        JSONObject json = (JSONObject) o;
        try {
            JSONObject transformed = ConnectingClient.getChildObject(json, "content_info");
            JSONObject info = indexingInfo;
            Iterator<String> keys = info.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                transformed.put(key, info.get(key));
            }
        } catch (JSONException unused) {
            AdLogger.logVerbose("Failed putting app indexing json.");
        }
    }
}
