/*
 * Checks Google Play services availability and builds Play Store intents that resolve availability
 * errors, mostly by delegating to GooglePlayServicesUtilLight. A shared stateless instance comes
 * from getInstance, though the public constructor allows others. getAvailabilityCode asks the
 * library for a status against a client version and substitutes 18 when the library reports
 * services may be updating; isAvailable runs it against VERSION_CODE. buildErrorResolutionIntent
 * maps a status to a store intent, and buildErrorResolutionPendingIntent wraps that intent as an
 * immutable activity PendingIntent, giving null where no intent exists.
 */
package api.common.certs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.util.DeviceProperties;

import app.client.events.DeprecatedSince;
import app.client.events.ExperimentalApi;
import app.client.events.PlayStoreIntents;
import app.dynamic.annotations.PublicApi;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;

@PublicApi
@ExperimentalApi
public class PlayServicesAvailability {

    /**
     * Package name for Google Play services.
     */
    @PublicApi
    @RecentlyNonNull
    public static final String GOOGLE_PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /**
     * Package name for the Google Play store.
     */
    @PublicApi
    @RecentlyNonNull
    public static final String VENDING_PACKAGE = "com.android.vending";

    @PublicApi
    public static final String TYPE_D = "d";

    @PublicApi
    public static final String TYPE_N = "n";

    /**
     * Eager shared instance; the class keeps no fields, so sharing it carries no state between
     * callers.
     */
    private static final PlayServicesAvailability instance = new PlayServicesAvailability();

    @PublicApi
    public static final int VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    @PublicApi
    public PlayServicesAvailability() {}

    @PublicApi
    @RecentlyNonNull
    public static PlayServicesAvailability getInstance() {
        return instance;
    }

    @PublicApi
    public void cancelNotifications(@RecentlyNonNull Context context) {
        GooglePlayServicesUtilLight.cancelAvailabilityErrorNotifications(context);
    }

    @PublicApi
    @ExperimentalApi
    public int getApkVersion(@RecentlyNonNull Context context) {
        return GooglePlayServicesUtilLight.getApkVersion(context);
    }

    @PublicApi
    @ExperimentalApi
    public int getClientVersion(@RecentlyNonNull Context context) {
        return GooglePlayServicesUtilLight.getClientVersion(context);
    }

    @Deprecated
    @PublicApi
    @ExperimentalApi
    @RecentlyNullable
    public Intent getErrorResolutionIntent(int errorCode) {
        // Passes no context, so for codes 1 and 2 the wearable check is skipped and the referrer
        // has empty package and version fields.
        return buildErrorResolutionIntent(null, errorCode, null);
    }

    @PublicApi
    @RecentlyNullable
    public PendingIntent getErrorResolutionPendingIntent(
            @RecentlyNonNull Context context, int errorCode, int requestCode) {
        // Same as the four-argument builder with no referrer id.
        return buildErrorResolutionPendingIntent(context, errorCode, requestCode, null);
    }

    @PublicApi
    @ExperimentalApi
    @RecentlyNullable
    public Intent buildErrorResolutionIntent(@Nullable Context context, int errorCode, @Nullable String referrerId) {
        // Only codes 1, 2 and 3 yield an intent; every other code falls through to null.
        switch (errorCode) {
            case 1:
            case 2:
                // On a watch without a store, the store home intent is returned
                // instead of the referrer link.
                if (context == null || !DeviceProperties.isWearableWithoutPlayStore(context)) {
                    // Referrer: "gcore_<version>-<referrerId>-<package>-<package versionCode>"
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("gcore_");
                    stringBuilder.append(VERSION_CODE);
                    stringBuilder.append("-");
                    // An empty or null id leaves its field blank but keeps every dash, so the
                    // layout stays four-part; with a null context and no id the referrer is
                    // "gcore_" + VERSION_CODE + "---".
                    if (!TextUtils.isEmpty(referrerId)) {
                        stringBuilder.append(referrerId);
                    }
                    stringBuilder.append("-");
                    if (context != null) {
                        stringBuilder.append(context.getPackageName());
                    }
                    stringBuilder.append("-");
                    if (context != null) {
                        // If the app's own package lookup fails, the version field stays empty and
                        // the intent is still built.
                        try {
                            stringBuilder.append(PackageManagerProvider.getPackageManagerWrapper(context)
                                    .getPackageInfo(context.getPackageName(), 0)
                                    .versionCode);
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                    }
                    return PlayStoreIntents.getPlayStoreIntentWithReferrer(
                            GOOGLE_PLAY_SERVICES_PACKAGE, stringBuilder.toString());
                }
                return PlayStoreIntents.getPlayStoreHomeIntent();
            case 3:
                // Code 3 gets the plain store page for the services package, with no referrer and
                // no wearable check.
                return PlayStoreIntents.getPlayStoreIntent(GOOGLE_PLAY_SERVICES_PACKAGE);
        }
        return null;
    }

    @PublicApi
    @ExperimentalApi
    @RecentlyNullable
    public PendingIntent buildErrorResolutionPendingIntent(
            @RecentlyNonNull Context context, int errorCode, int requestCode, @Nullable String referrerId) {
        Intent build = buildErrorResolutionIntent(context, errorCode, referrerId);
        // FLAG_UPDATE_CURRENT lets a repeat call with the same request code and an equal intent
        // refresh the existing PendingIntent, and FLAG_IMMUTABLE stops the receiving side from
        // altering it.
        return (build == null) ? null : PendingIntent.getActivity(context, requestCode, build, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @PublicApi
    @NonNull
    public String getErrorString(int errorCode) {
        return GooglePlayServicesUtilLight.getErrorString(errorCode);
    }

    @PublicApi
    @DeprecatedSince
    public int isAvailable(@RecentlyNonNull Context context) {
        // Requires at least the library's own VERSION_CODE; callers with another minimum use
        // getAvailabilityCode directly.
        return getAvailabilityCode(context, VERSION_CODE);
    }

    @PublicApi
    public int getAvailabilityCode(@RecentlyNonNull Context context, int clientVersion) {
        int availability = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, clientVersion);
        // The raw status is masked by 18 whenever the library says services may be updating, so
        // callers see that code rather than the underlying failure.
        return (GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, availability)) ? 18 : availability;
    }

    @PublicApi
    @ExperimentalApi
    public boolean isPlayServicesPossiblyUpdating(@RecentlyNonNull Context context, int errorCode) {
        return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode);
    }

    @PublicApi
    public boolean isPackageEnabled(@RecentlyNonNull Context context, @RecentlyNonNull String packageName) {
        try {
            // Returns the installed application's enabled flag; a package that is not installed
            // yields false instead of an exception.
            return context.getPackageManager().getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @PublicApi
    @ExperimentalApi
    public boolean isPlayStorePossiblyUpdating(@RecentlyNonNull Context context, int errorCode) {
        return GooglePlayServicesUtilLight.isPlayStorePossiblyUpdating(context, errorCode);
    }

    @PublicApi
    public boolean isUserRecoverableError(int errorCode) {
        return GooglePlayServicesUtilLight.isUserRecoverableError(errorCode);
    }

    @PublicApi
    public void ensurePlayServicesAvailable(@RecentlyNonNull Context context, int clientVersion) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // Returns normally when services are usable; otherwise the library raises the repairable
        // or not-available exception declared here.
        GooglePlayServicesUtilLight.ensurePlayServicesAvailable(context, clientVersion);
    }
}
