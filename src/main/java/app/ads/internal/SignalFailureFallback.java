package app.ads.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What AdSignalCollector keeps for a bidding adapter whose signals failed or timed out: the
 * adapter's entry with its name and the failure under "signal_error", the keys SignalCollector
 * writes, so one adapter cannot fail the whole join.
 */
public final class SignalFailureFallback implements Transformer<Throwable, JSONObject> {
    private final String adapterName;

    public SignalFailureFallback(String adapterName) {
        this.adapterName = adapterName;
    }

    @Override
    public final JSONObject apply(Throwable failure) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", this.adapterName);
            json.put("signal_error", String.valueOf(failure.getMessage()));
        } catch (JSONException unused) {
        }
        return json;
    }
}
