package app.ads.internal;

import org.json.JSONObject;

public final class RequestPayload {
    private final JSONObject payload;
    private final AdSource callbacks;

    public static JSONObject getPayload(RequestPayload requestPayload) {
        return requestPayload.payload;
    }

    public static AdSource getCallbacks(RequestPayload requestPayload) {
        return requestPayload.callbacks;
    }

    public RequestPayload(JSONObject payload, AdSource callbacks) {
        this.payload = payload;
        this.callbacks = callbacks;
    }
}
