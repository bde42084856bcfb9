package ads.core.infra.di;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands one event with its JSON arguments to each dispatcher, on the dispatcher's executor. */
public final class ExecutorRunnable implements Runnable {
    @Nullable
    private final String eventName;
    @Nullable
    private final String argsJson;
    private final EventDispatcher[] dispatchers;

    public ExecutorRunnable(@Nullable String eventName, @Nullable String argsJson, EventDispatcher... dispatchers) {
        this.eventName = eventName;
        this.argsJson = argsJson;
        this.dispatchers = dispatchers;
    }

    @Override
    public final void run() {
        final JSONObject params;
        try {
            params = argsJson == null ? new JSONObject() : new JSONObject(argsJson);
        } catch (JSONException e) {
            DebugLog.logDebug("Invalid arguments for " + eventName + ": " + argsJson, e);
            return;
        }
        for (final EventDispatcher dispatcher : dispatchers) {
            dispatcher.getExecutor().execute(() -> dispatcher.dispatchEvent(eventName, params));
        }
    }
}
