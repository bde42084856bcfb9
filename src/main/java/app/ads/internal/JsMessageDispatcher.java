/*
 * Static helpers that turn an event name plus data into a string or JSON form and pass it to a
 * JsBridgeListener. dispatchString builds the call expression name(json); and dispatchAfmaEvent
 * builds a script that calls a window-level receiver when one is defined. dispatchJson and
 * dispatchMap forward through the listener's value and data methods.
 */
package app.ads.internal;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.client.api.loader.ServiceLocator;

public final class JsMessageDispatcher {
    public static void dispatchJson(JsBridgeListener jsBridgeListener, String name, JSONObject json) {
        jsBridgeListener.onEventWithValue(name, json.toString());
    }

    public static void dispatchString(JsBridgeListener jsBridgeListener, String name, String json) {
        int nameLength = name.length();
        // String.valueOf turns a null json into the text null, so the capacity matches what append
        // writes. The 3 covers "(" and ");". For example, name f with json {} gives f({}); which
        // is 1 + 3 + 2 = 6 characters.
        int jsonLength = String.valueOf(json).length();
        StringBuilder sb = new StringBuilder(nameLength + 3 + jsonLength);
        sb.append(name);
        sb.append("(");
        sb.append(json);
        sb.append(");");
        jsBridgeListener.onEvent(sb.toString());
    }

    public static void dispatchAfmaEvent(JsBridgeListener jsBridgeListener, String name, JSONObject json) {
        String jsonString = json.toString();
        StringBuilder sb = new StringBuilder();
        // The || fallback to an empty function makes the script do nothing when
        // window.AFMA_ReceiveMessage is not defined. The name goes between single quotes as a
        // string argument.
        sb.append("(window.AFMA_ReceiveMessage || function() {})('");
        sb.append(name);
        sb.append("',");
        sb.append(jsonString);
        sb.append(");");
        String afmaEvent = String.valueOf(sb.toString());
        Logger3.info(afmaEvent.length() != 0 ? "Dispatching AFMA event: ".concat(afmaEvent) : new String("Dispatching AFMA event: "));
        jsBridgeListener.onEvent(sb.toString());
    }

    public static void dispatchMap(JsBridgeListener jsBridgeListener, String name, Map params) {
        JSONObject jsonObject;
        try {
            // If the map cannot be converted to JSON, only a warning is logged and the listener is
            // not called.
            jsonObject = ServiceLocator.getConfigReader().mapToJson(params);
        } catch (JSONException e) {
            Logger3.warn("Could not convert parameters to JSON.");
            return;
        }
        jsBridgeListener.onEventWithData2(name, jsonObject);
    }
}
