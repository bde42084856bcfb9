package ads.client.api.loader;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzys;

import java.util.Map;
import java.util.TreeMap;

/**
 * The parameters of a search ad page (StreamCloser): the search query given at construction, the
 * search client id of the request and the request's custom targeting as further options.
 */
public final class SearchParams {
    // Chosen: the custom-targeting key that names the page's host (not sent as an option).
    private static final String HOST_KEY = "host";

    private final String query;
    private final Map<String, String> options = new TreeMap<>();
    @Nullable private String pubId;
    @Nullable private String host;

    public SearchParams(Context context, String query) {
        this.query = query;
    }

    /** Takes the request's search client id and custom targeting, and the SDK version. */
    public final void prepare(zzys request, zzbbq versionInfo) {
        pubId = request.o00Ooo != null ? request.o00Ooo.OooooOo : null;
        options.clear();
        Bundle targeting = request.o00oO0o;
        if (targeting != null) {
            for (String key : targeting.keySet()) {
                options.put(key, String.valueOf(targeting.get(key)));
            }
        }
        host = options.remove(HOST_KEY);
        // Chosen: the SDK version goes with the options under "sdk".
        options.put("sdk", versionInfo.OooooOo);
    }

    public final String getQuery() {
        return query;
    }

    @Nullable
    public final String getPubId() {
        return pubId;
    }

    @Nullable
    public final String getHost() {
        return host;
    }

    public final Map<String, String> getOptions() {
        return options;
    }
}
