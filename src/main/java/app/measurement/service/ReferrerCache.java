/*
 * Keeps one pending campaign referrer in the config store as a URI string plus a capture
 * timestamp. storeReferrer builds the string from an origin and a bundle and stamps the clock
 * time. sendStoredReferrer later logs an event from it, or a placeholder event once it has
 * expired, and then clears it. A timestamp above zero marks an entry as present.
 */
package app.measurement.service;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.WorkerThread;

public final class ReferrerCache {
    private final AppContextHolder context;

    public ReferrerCache(AppContextHolder contextHolder) {
        this.context = contextHolder;
    }

    @WorkerThread
    public final void sendStoredReferrer() {
        this.context.getTaskExecutor().checkOnWorkerThread();
        if (!this.hasStoredReferrer()) {
            return;
        }
        // An expired entry is not replayed: its string is dropped and a "_cmpx" event with "(not
        // set)" source and medium is logged under origin "auto".
        if (this.isReferrerExpired()) {
            this.context.getConfigStore().referrerPref.setValue(null);
            Bundle bundle = new Bundle();
            bundle.putString("source", "(not set)");
            bundle.putString("medium", "(not set)");
            bundle.putString("_cis", "intent");
            bundle.putLong("_cc", 1L);
            this.context.getEventLogger().logEvent("auto", "_cmpx", bundle);
        } else {
            String referrer = this.context.getConfigStore().referrerPref.getValue();
            if (TextUtils.isEmpty(referrer)) {
                this.context.getLogger().warn().log("Cache still valid but referrer not found");
            } else {
                // Converts the capture time to whole hours and steps back one hour; for example, a
                // timestamp of 7,200,000 ms gives 2 hours and a "_cc" value of 3,600,000.
                long referrerCountFlag = this.context.getConfigStore().referrerTimePref.getCachedValue() / 3600000L;
                long previousHour = (referrerCountFlag + -1L) * 3600000L;
                Uri parsed = Uri.parse(referrer);
                Bundle referrerBundle = new Bundle();
                Pair<String, Bundle> pair = new Pair<>(parsed.getPath(), referrerBundle);
                for (String paramName : parsed.getQueryParameterNames()) {
                    referrerBundle.putString(paramName, parsed.getQueryParameter(paramName));
                }
                ((Bundle)pair.second).putLong("_cc", previousHour);
                // The stored URI path becomes the event origin, and each query parameter becomes a
                // string in the bundle.
                this.context.getEventLogger().logEvent((String)pair.first, "_cmp", (Bundle)pair.second);
            }
            this.context.getConfigStore().referrerPref.setValue(null);
        }
        // Zeroing the timestamp marks the cache empty for hasStoredReferrer, whichever branch ran.
        this.context.getConfigStore().referrerTimePref.setCachedValue(0L);
    }

    @WorkerThread
    public final void storeReferrer(String origin, Bundle bundle) {
        String referrer;
        this.context.getTaskExecutor().checkOnWorkerThread();
        if (this.context.isStoredReferrerEmpty()) {
            return;
        }
        // An empty bundle yields no referrer, so nothing is written and any earlier entry stays.
        if (bundle.isEmpty()) {
            referrer = null;
        } else {
            String path = origin;
            // An empty origin is stored under the path "auto".
            if (origin.isEmpty()) {
                path = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            referrer = builder.build().toString();
        }
        if (!TextUtils.isEmpty(referrer)) {
            this.context.getConfigStore().referrerPref.setValue(referrer);
            this.context.getConfigStore().referrerTimePref.setCachedValue(this.context.getClock().currentTimeMillis());
        }
    }

    public final void clearExpiredReferrer() {
        if (this.hasStoredReferrer() && this.isReferrerExpired()) {
            this.context.getConfigStore().referrerPref.setValue(null);
        }
    }

    public final boolean isReferrerExpired() {
        if (!this.hasStoredReferrer()) {
            return false;
        }
        long referralExpirationMs = this.context.getClock().currentTimeMillis() - this.context.getConfigStore().referrerTimePref.getCachedValue();
        // The age must strictly exceed the expiration flag; an age exactly equal to it still
        // counts as valid.
        return referralExpirationMs > this.context.getConfig().getLongValue(null, Flags.REFERRER_EXPIRATION);
    }

    public final boolean hasStoredReferrer() {
        return this.context.getConfigStore().referrerTimePref.getCachedValue() > 0L;
    }
}
