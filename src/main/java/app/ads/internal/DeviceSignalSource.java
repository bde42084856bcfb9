package app.ads.internal;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The device: model, manufacturer and the calling uid. */
public final class DeviceSignalSource extends JsonSignalSource {
    private final int uid;

    public DeviceSignalSource(DeviceInfoHelper helper, Context context, java.util.concurrent.ScheduledExecutorService scheduler, ListeningExecutor executor, int uid, Object unused) {
        super(executor);
        this.uid = uid;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen keys: the tree names none.
        signals.put("model", Build.MODEL);
        signals.put("manufacturer", Build.MANUFACTURER);
        signals.put("uid", uid);
    }
}
