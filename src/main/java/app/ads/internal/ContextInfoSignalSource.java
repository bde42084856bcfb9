package app.ads.internal;

import android.content.Context;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/** The screen of the app's context: size in pixels and density. */
public final class ContextInfoSignalSource extends JsonSignalSource {
    private final Context context;

    public ContextInfoSignalSource(ContextHelper helper, ListeningExecutor executor, Context context, Object unused) {
        super(executor);
        this.context = context;
    }

    @Override
    final void collect(JSONObject signals) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Chosen keys: the tree names none.
        signals.put("screen_width", metrics.widthPixels);
        signals.put("screen_height", metrics.heightPixels);
        signals.put("density", (double) metrics.density);
    }
}
