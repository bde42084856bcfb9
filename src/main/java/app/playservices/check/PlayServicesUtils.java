package app.playservices.check;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

/**
 * The check that PlayServicesCheckTask runs: Google Play services' security provider is installed
 * (handed on to the served ProviderInstaller), and a failed code is resolved by the availability
 * helper.
 */
public final class PlayServicesUtils {
    private PlayServicesUtils() {
    }

    /** Told on the main thread how the check ended. */
    public interface Callback {
        void onSuccess();

        void onFailure(int errorCode, Intent resolution);
    }

    public static void ensureAvailable(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        ProviderInstaller.installIfNeeded(context);
    }

    public static GoogleApiAvailabilityLight getErrorResolver() {
        return GoogleApiAvailabilityLight.getInstance();
    }
}
