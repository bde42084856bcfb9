/*
 * Holds a JSON request payload together with an ad server response object; other classes read both
 * through static getters.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class RequestPayload {
    private final JSONObject payload;
    private final AdServerResponse callbacks;

    public static JSONObject getPayload(RequestPayload requestPayload) {
        return requestPayload.payload;
    }

    public static AdServerResponse getCallbacks(RequestPayload requestPayload) {
        return requestPayload.callbacks;
    }

    public RequestPayload(JSONObject payload, AdServerResponse callbacks) {
        this.payload = payload;
        this.callbacks = callbacks;
    }
}
