/*
 * Routes each server action in a response by its type string. A registered JsonHandler receives
 * the raw JSON; otherwise a registered MapListener receives the JSON flattened to string values.
 * Types registered in neither map are skipped. Actions run in list order, and an exception from
 * any handler ends the loop and propagates.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class MessageDispatcher {
    private final Map<String, JsonHandler> messageHandlers;
    private final Map<String, MapListener> valueListeners;

    public final void dispatch(AdRefPair config) throws Exception {
        for (ServerAction entry : config.response.actions) {
            // JSON handlers take precedence when a type appears in both maps.
            if (this.messageHandlers.containsKey(entry.type)) {
                this.messageHandlers.get(entry.type).handle(entry.data);
            } else if (this.valueListeners.containsKey(entry.type)) {
                final MapListener listener = this.valueListeners.get(entry.type);
                final JSONObject data = entry.data;
                final Map<String, String> hashMap = new HashMap<>();
                Iterator<String> keys = data.keys();

                while (keys.hasNext()) {
                    final String key = keys.next();
                    // optString turns non-string values into text; for example, the number 5 is
                    // passed to the listener as "5".
                    final String optString = data.optString(key);
                    if (optString != null) {
                        hashMap.put(key, optString);
                    }
                }

                listener.onEvent(hashMap);
            }
        }
    }

    public MessageDispatcher(Map<String, JsonHandler> messageHandlers, Map<String, MapListener> valueListeners) {
        this.messageHandlers = messageHandlers;
        this.valueListeners = valueListeners;
    }
}
