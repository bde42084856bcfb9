package app.ads.internal;

import org.json.JSONObject;

// Provider2 over AdResponseData::getJson.
public final class JsonSignalProvider implements Provider2 {
    private final AdResponseData source;

    // Returns the JSON of the source after a not-null check.
    @Override
    public final Object get() {
        JSONObject json = this.source.getJson();
        Checks.checkNotNullProvided(json);
        return json;
    }

    public final JSONObject getJsonObject() {
        JSONObject json = this.source.getJson();
        Checks.checkNotNullProvided(json);
        return json;
    }

    public JsonSignalProvider(AdResponseData source) {
        this.source = source;
    }
}
