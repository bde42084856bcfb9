package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes objects through unchanged in both directions. toJson throws ClassCastException for
 * input that is not a JSONObject.
 */
public final class JsonConverter2 implements Registrable<JSONObject> {
    @Override
    public final JSONObject toJson(JSONObject obj) throws JSONException {
        return obj;
    }

    @Override
    public final JSONObject parseJson(JSONObject json) throws JSONException {
        return json;
    }
}
