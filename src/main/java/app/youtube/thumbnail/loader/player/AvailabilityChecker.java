package app.youtube.thumbnail.loader.player;

import android.content.Context;
import android.content.pm.PackageManager;

import app.youtube.thumbnail.loader.PackageSignatures;

public final class AvailabilityChecker {

    /**
     * The service lives in another app: SUCCESS when that app is installed and enabled.
     */
    public static ConnectionStatus checkAvailability(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(PackageSignatures.getPackageName(context), 0).enabled
                    ? ConnectionStatus.SUCCESS : ConnectionStatus.SERVICE_DISABLED;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionStatus.SERVICE_MISSING;
        }
    }
}
