/*
 * Pairs a JSON object with a NativeJavascriptEngine as one immutable value: the constructor stores
 * both references and each getter hands back the same reference.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class AdResponseData {
    private final JSONObject json;
    private final NativeJavascriptEngine metadata;

    public AdResponseData(JSONObject jSONObject, NativeJavascriptEngine engine) {
        this.json = jSONObject;
        this.metadata = engine;
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final NativeJavascriptEngine getMetadata() {
        return this.metadata;
    }
}
