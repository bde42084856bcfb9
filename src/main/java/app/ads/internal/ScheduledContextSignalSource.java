package app.ads.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The app's locale and time zone, collected on the scheduler (timed by a flag). */
public final class ScheduledContextSignalSource extends JsonSignalSource {
    private final Context context;

    public ScheduledContextSignalSource(ScheduledHelper helper, java.util.concurrent.ScheduledExecutorService scheduler, Context context, Object unused) {
        super(scheduler);
        this.context = context;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        // Chosen keys and values: the tree names none.
        signals.put("locale", context.getResources().getConfiguration().locale.toString());
        signals.put("time_zone", java.util.TimeZone.getDefault().getID());
    }
}
