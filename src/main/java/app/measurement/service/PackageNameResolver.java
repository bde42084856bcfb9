package app.measurement.service;

import android.content.Context;

/** The package whose resources hold the app's measurement settings. */
public final class PackageNameResolver {
    private PackageNameResolver() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
