package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** The signal that is the same for every request: the platform. */
public final class StaticSignalSource extends JsonSignalSource {
    private StaticSignalSource() {
        super(Runnable::run);
    }

    public static StaticSignalSource create() {
        return new StaticSignalSource();
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen key and value: the tree names none.
        signals.put("platform", "android");
    }
}
