package app.ads.internal;

import org.json.JSONObject;

import java.util.Map;

/**
 * The web view's event sink for events whose parameters come as JSON or as a map.
 */
public interface JsEventSink {
    void onEventWithData2(String name, JSONObject data);

    void notifyMapEvent(String name, Map<String, ?> params);
}
