package app.ads.internal;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Source of the server-provided JSON signals SignalSupplier adds to a request: those of one ad
 * unit (by its id and format) and the global ones; null when there are none.
 */
public interface SignalsHelper {
    @Nullable
    JSONObject getAdUnitSignals(String adUnitId, String format);

    @Nullable
    JSONObject getGlobalSignals();
}
