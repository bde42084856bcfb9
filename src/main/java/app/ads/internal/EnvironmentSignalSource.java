package app.ads.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The OS the app runs on, from the component's SignalEnvironment. */
public final class EnvironmentSignalSource extends JsonSignalSource {
    private final SignalEnvironment environment;

    public EnvironmentSignalSource(DeviceInfoHelper helper, int uid, Context context, SignalEnvironment environment, java.util.concurrent.ScheduledExecutorService scheduler, ListeningExecutor executor, Object unused) {
        super(executor);
        this.environment = environment;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen keys: the tree names none.
        signals.put("os_version", environment.release);
        signals.put("sdk_int", environment.sdkInt);
    }
}
