package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** The request's app id signal. */
public final class AppIdSignalSource extends JsonSignalSource {
    private final String appId;

    public AppIdSignalSource(RequestHelper helper, ListeningExecutor executor, String appId, Object unused) {
        super(executor);
        this.appId = appId;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen key: the tree names none.
        signals.put("app_id", appId);
    }
}
