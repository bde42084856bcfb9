/*
 * Converts a JSONObject into a T, letting any JSONException reach the caller.
 */
package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonParser<T> {
    T parseJson(JSONObject json) throws JSONException;
}
