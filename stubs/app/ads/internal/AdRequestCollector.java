// Stand-in for the ads SDK's offline ping upload (its server is not rebuilt: it sends nothing).
package app.ads.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzbbq;

/**
 * Stand-in for the offline ping upload of the ads SDK (AdsComponent starts it when offline ping
 * collection is on): the ads server it uploads to is not rebuilt here. It sends nothing; the
 * buffered reports stay in the offline signal database.
 */
public final class AdRequestCollector {
    private final String sessionId;

    public AdRequestCollector(Context context, zzbbq settings, ClientConfig clientConfig, OfflinePingRunner runner,
                              String sessionId, ResultCallback3 eventCallback) {
        this.sessionId = sessionId;
    }

    public final void collect(@Nullable String source) {
        Logger3.debug("Offline pings are not uploaded (session " + this.sessionId + ", source " + source + ").");
    }
}
