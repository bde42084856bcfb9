package ads.compat;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helper of the request builders (AttestationTokenAppender). */
public final class ConnectingClient {
    private ConnectingClient() {
    }

    /** The child object under key, put there first when the parent has none, so edits to it land in the parent. */
    public static JSONObject getChildObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }
}
