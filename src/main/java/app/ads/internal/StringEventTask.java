package app.ads.internal;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** When run, posts one precache failure event (source, cached source, failure type and message). */
public final class StringEventTask implements Runnable {
    private final AbstractAdEventBridge bridge;
    private final String src;
    @Nullable private final String cachedSrc;
    private final String type;
    @Nullable private final String message;

    public StringEventTask(AbstractAdEventBridge bridge, String src, @Nullable String cachedSrc,
                           String type, @Nullable String message) {
        this.bridge = bridge;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.type = type;
        this.message = message;
    }

    @Override
    public final void run() {
        Map<String, String> event = new HashMap<>();
        // Chosen: the event name of a failed precache (the others are precacheProgress/precacheComplete).
        event.put("event", "precacheError");
        event.put("src", src);
        event.put("cachedSrc", cachedSrc);
        event.put("type", type);
        event.put("message", message);
        AbstractAdEventBridge.notifyPrecacheEvent(bridge, "onPrecacheEvent", event);
    }
}
