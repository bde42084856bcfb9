package app.ads.internal;

import android.net.Uri;

import java.util.Map;

/** Turns an event's parameter map into the report URL that is pinged. */
public final class EventRecorder {
    public final String serialize(Map<String, String> params) {
        // Chosen: the reports go to the CSI server flag's URL, one query parameter per entry.
        Uri.Builder builder = Uri.parse(CsiFlags.SDK_CSI_SERVER.get()).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}
