package app.ads.internal;

import org.json.JSONObject;

public final class ParsedResponse {
    public final ServerResponse payload;
    public final JSONObject json;

    public ParsedResponse(
            final ServerResponse response,
            final JSONObject json) {
        this.payload = response;
        this.json = json;
    }
}
