package app.measurement.service;

import android.content.Context;

/** Where the app came from: the package that installed it, or null when none is known. */
public final class ClientSourceHelper {
    private ClientSourceHelper() {
    }

    public static String getSource(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
