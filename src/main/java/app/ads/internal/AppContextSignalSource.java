package app.ads.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's target SDK level, read from its context. */
public final class AppContextSignalSource extends JsonSignalSource {
    private final Context context;

    public AppContextSignalSource(AppContextHelper helper, Context context, String appId, ListeningExecutor executor) {
        super(executor);
        this.context = context;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen key: the tree names none.
        signals.put("target_sdk", context.getApplicationInfo().targetSdkVersion);
    }
}
