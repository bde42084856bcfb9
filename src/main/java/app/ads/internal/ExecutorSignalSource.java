package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/** The time the signals were collected. */
public final class ExecutorSignalSource extends JsonSignalSource {

    public ExecutorSignalSource(ListeningExecutor executor) {
        super(executor);
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen key: the tree names none.
        signals.put("timestamp", System.currentTimeMillis());
    }
}
