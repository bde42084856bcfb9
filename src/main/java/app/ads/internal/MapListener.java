package app.ads.internal;

import java.util.Map;

/** Takes a server action's data, flattened to strings (MessageDispatcher). */
public interface MapListener {
    void onEvent(Map<String, String> params);
}
