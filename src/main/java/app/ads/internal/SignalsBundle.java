package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The measurement identifiers SignalsSupplier reads from AdsFirebaseBridge, written into the request
 * signals. All null when measurement is not available (nothing is written then).
 */
public final class SignalsBundle implements ValueCallback2 {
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
    public final void onValue(Object value) {
        Bundle bundle = (Bundle) value;
        // Chosen: the signal keys (the tree names none); null values are left out.
        putIfSet(bundle, "gmp_app_id", gmpAppId);
        putIfSet(bundle, "app_instance_id", appInstanceId);
        putIfSet(bundle, "event_id", eventId);
        putIfSet(bundle, "app_id_origin", appIdOrigin);
        if (timeoutValue != null) {
            bundle.putLong("app_instance_id_timeout", timeoutValue);
        }
    }

    private static void putIfSet(Bundle bundle, String key, @Nullable String value) {
        if (value != null) {
            bundle.putString(key, value);
        }
    }
}
