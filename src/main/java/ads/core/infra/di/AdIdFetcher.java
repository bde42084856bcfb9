package ads.core.infra.di;

import android.app.Application;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * A util class we use to fetch vendor Ad ID information.
 */
public final class AdIdFetcher {

    private final Application application;

    public AdIdFetcher(final Application application) {
        this.application = application;
    }

    /**
     * Gets the current default ad ID for the current application. If fetching fails (for example
     * when Google Play Services are not available), this method returns {@code null}.
     */
    @Nullable
    public final AdIdInfo fetchAdIdInfo() {
        try {
            // A blocking call. AdvertisingIdClient throws IllegalStateException on the main
            // thread, and that exception is not caught here.
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
            return new AdIdInfo(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
        } catch (final IOException | GooglePlayServicesNotAvailableException
                | GooglePlayServicesRepairableException e) {
            // Only these three checked exceptions become null; runtime exceptions from the client
            // reach the caller.
            DebugLog.logDebug("Failed to get ad id.", e);
            return null;
        }
    }
}
