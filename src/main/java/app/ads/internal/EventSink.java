/*
 * Receiver for named events that carry nothing, a string value, or a JSONObject.
 */
package app.ads.internal;

import org.json.JSONObject;

public interface EventSink {
    void onEvent(String name);

    void onEventWithValue(String name, String value);

    void onEventWithData(String name, JSONObject data);
}
