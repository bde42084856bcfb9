package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes objects through unchanged in both directions. fromObject throws ClassCastException for
 * input that is not a JSONObject.
 */
public final class JsonConverter2 implements Registrable<JSONObject> {
    @Override
    public final JSONObject fromObject(Object obj) throws JSONException {
        return (JSONObject) obj;
    }

    @Override
    public final Object parseJson(JSONObject json) throws JSONException {
        return json;
    }
}
