package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The app-measurement identifiers SignalsSupplier collects, written into the request signals (nothing when measurement is not
 * available: then every value is null).
 */
public final class SignalsBundle implements BundleCallbackSource {
    @Nullable private final String gmpAppId;
    @Nullable private final String appInstanceId;
    @Nullable private final String eventId;
    @Nullable private final String appIdOrigin;
    @Nullable private final Long timeoutValue;

    public SignalsBundle(@Nullable String gmpAppId, @Nullable String appInstanceId, @Nullable String eventId,
            @Nullable String appIdOrigin, @Nullable Long timeoutValue) {
        this.gmpAppId = gmpAppId;
        this.appInstanceId = appInstanceId;
        this.eventId = eventId;
        this.appIdOrigin = appIdOrigin;
        this.timeoutValue = timeoutValue;
    }

    @Override
    public final void onValue(Bundle bundle) {
        // The three id keys are the URL parameters UrlUtils adds for the same values.
        putIfPresent(bundle, "gmp_app_id", gmpAppId);
        putIfPresent(bundle, "fbs_aiid", appInstanceId);
        putIfPresent(bundle, "fbs_aeid", eventId);
        // Chosen keys: the tree names none for these two.
        putIfPresent(bundle, "apm_id_origin", appIdOrigin);
        if (timeoutValue != null) {
            bundle.putLong("fbs_aiid_timeout", timeoutValue);
        }
    }

    private static void putIfPresent(Bundle bundle, String key, @Nullable String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
