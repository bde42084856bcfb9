/*
 * Immutable pair holding an AdServerResponse together with the JSONObject it was constructed with.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class ParsedResponse {
    public final AdServerResponse payload;
    public final JSONObject json;

    public ParsedResponse(
            final AdServerResponse response,
            final JSONObject json) {
        this.payload = response;
        this.json = json;
    }
}
