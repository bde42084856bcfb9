package app.youtube.thumbnail.loader;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageSignatures {

    /**
     * The app whose service the clients bind to.
     */
    public static String getPackageName(Context context) {
        return "com.google.android.youtube";
    }

    /**
     * The calling app's version name, which the client sends as callingAppVersion.
     */
    public static String getSignature(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cannot read own package info", e);
        }
    }
}
