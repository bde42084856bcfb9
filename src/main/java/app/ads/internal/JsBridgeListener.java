/*
 * Joins EventSink and JsEventSink into one interface and redeclares their three event callbacks
 * for implementers.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface JsBridgeListener extends EventSink, JsEventSink {
    @Override
    void onEvent(String str);

    @Override
    void onEventWithData2(String str, JSONObject jSONObject);

    @Override
    void onEventWithValue(String str, String str2);
}
