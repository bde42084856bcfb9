/*
 * Parses the activeView string of the ad info into a new JSONObject on each get.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectFactory implements Provider2 {
    private final Provider3<NetworkClient> source;

    @Override
    @Nullable
    public final Object get() {
        NetworkClient adConfig = ((AdInfoProvider) this.source).getAdInfo();
        try {
            return new JSONObject(adConfig.activeView); // chosen: the JSON string of the ad config is its active-view config
        } catch (JSONException e) {
            // A JSONException is swallowed and turned into null, so callers must handle a null
            // result, as the Nullable annotation states.
            return null;
        }
    }

    public JsonObjectFactory(Provider3<NetworkClient> source) {
        this.source = source;
    }
}
