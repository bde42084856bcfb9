/*
 * Supplies measurement limits and switches from three sources: per-key values from a replaceable
 * StringLookup, flag definitions resolved through ConfigFlag, and the app's manifest metadata read
 * through the package manager. The typed getters ask the lookup for a key plus the flag's name and
 * parse the string. They hand the parsed value to the flag's resolve, or null when it is missing
 * or unparsable. Metadata readers return null for absent entries so callers can pick their own
 * default. Process identity and the lite-mode setting are computed once and cached in fields.
 */
package app.measurement.service;

import app.client.events.Preconditions3;
import app.util.core.Marked;
import app.util.core.ProcessNames;
import app.sdk.play.services.common.instantapp.PackageManagerProvider;
import analytics.internal.app.Initializer;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class MeasurementConfig extends ManagerBase {
    /**
     * Cached result of isAppMeasurementLite; null until the first call.
     */
    private Boolean appMeasurementLite;
    /**
     * Cached result of isMainProcess, filled under the instance lock.
     */
    private Boolean isMainProcess;
    private StringLookup stringProvider;

    public MeasurementConfig(AppContextHolder appContext) {
        super(appContext);
        // Until setStringProvider replaces it, every lookup yields null, so the typed getters take
        // the resolve(null) path.
        this.stringProvider = EmptyStringLookup.INSTANCE;
    }

    public final String getVersionName() {
        this.delegate.getClock();
        return "FA";
    }

    public final int getMaxUserProperties() {
        ServiceAvailability serviceClient = this.delegate.getAvailability();
        Boolean storedFlag = serviceClient.delegate.getConfigStore().getUseService();
        // Example: service version 201400 with the stored flag unset gives 25; the same version
        // with the flag stored as false, or any version from 201500 up, gives 100.
        if (serviceClient.getServiceVersion() < 201500 && (storedFlag == null || storedFlag.booleanValue())) {
            return 25;
        }
        return 100;
    }

    public final int getMaxUserPropertyNameLength(@Size(min = 1) String str) {
        return getClampedInt(str, Flags.MAX_USER_PROPERTY_NAME_LENGTH, 25, 100);
    }

    public final long getVersionCode() {
        this.delegate.getClock();
        return 42004L;
    }

    public final int getMaxParamCount(@Size(min = 1) String str) {
        return getClampedInt(str, Flags.MAX_PARAM_COUNT, 500, 2000);
    }

    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean isMainProcess() {
        if (this.isMainProcess == null) {
            // Checked again inside the lock so concurrent first callers compute the value only
            // once.
            synchronized (this) {
                if (this.isMainProcess == null) {
                    ApplicationInfo applicationInfo = this.delegate.getContext().getApplicationInfo();
                    String processName = ProcessNames.getProcessName();
                    if (applicationInfo != null) {
                        String str = applicationInfo.processName;
                        // Compares the manifest's process name with the running process's name;
                        // when ApplicationInfo exists the field is set here, so the fallback below
                        // runs only when it is null.
                        this.isMainProcess = Boolean.valueOf(str != null && str.equals(processName));
                    }
                    if (this.isMainProcess == null) {
                        this.isMainProcess = Boolean.TRUE;
                        this.delegate.getLogger().error().log("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.isMainProcess.booleanValue();
    }

    @WorkerThread
    public final long getLongValue(String str, ConfigFlag<Long> configFlag) {
        if (str == null) {
            return configFlag.resolve(null).longValue();
        }
        // Keyed by the caller's string and the flag's name; null, empty or non-numeric text such
        // as "abc" falls back to resolve(null).
        String lookup = this.stringProvider.lookup(str, configFlag.getName());
        if (TextUtils.isEmpty(lookup)) {
            return configFlag.resolve(null).longValue();
        }
        try {
            return configFlag.resolve(Long.valueOf(Long.parseLong(lookup))).longValue();
        } catch (NumberFormatException unused) {
            return configFlag.resolve(null).longValue();
        }
    }

    @WorkerThread
    public final String getStringValue(String str, ConfigFlag<String> configFlag) {
        // Unlike the numeric getters, an empty lookup result is passed to resolve as is rather
        // than replaced by null.
        return str == null ? configFlag.resolve(null) : configFlag.resolve(this.stringProvider.lookup(str, configFlag.getName()));
    }

    @WorkerThread
    public final int getIntValue(String str, ConfigFlag<Integer> configFlag) {
        if (str == null) {
            return configFlag.resolve(null).intValue();
        }
        String lookup = this.stringProvider.lookup(str, configFlag.getName());
        if (TextUtils.isEmpty(lookup)) {
            return configFlag.resolve(null).intValue();
        }
        try {
            return configFlag.resolve(Integer.valueOf(Integer.parseInt(lookup))).intValue();
        } catch (NumberFormatException unused) {
            return configFlag.resolve(null).intValue();
        }
    }

    @WorkerThread
    public final int getClampedInt(String str, ConfigFlag<Integer> configFlag, int min, int max) {
        // Clamps after resolving: with bounds 500 and 2000, a value of 3000 gives 2000 and 10
        // gives 500.
        return Math.max(Math.min(getIntValue(str, configFlag), max), min);
    }

    @WorkerThread
    public final double getDoubleValue(String str, ConfigFlag<Double> configFlag) {
        if (str == null) {
            return configFlag.resolve(null).doubleValue();
        }
        String lookup = this.stringProvider.lookup(str, configFlag.getName());
        if (TextUtils.isEmpty(lookup)) {
            return configFlag.resolve(null).doubleValue();
        }
        try {
            return configFlag.resolve(Double.valueOf(Double.parseDouble(lookup))).doubleValue();
        } catch (NumberFormatException unused) {
            return configFlag.resolve(null).doubleValue();
        }
    }

    @WorkerThread
    public final boolean getBooleanValue(String str, ConfigFlag<Boolean> configFlag) {
        if (str == null) {
            return configFlag.resolve(null).booleanValue();
        }
        String lookup = this.stringProvider.lookup(str, configFlag.getName());
        if (TextUtils.isEmpty(lookup)) {
            return configFlag.resolve(null).booleanValue();
        }
        // Boolean.parseBoolean never throws: only "true" in any letter case gives true, so "1" or
        // "yes" resolves as false.
        return configFlag.resolve(Boolean.valueOf(Boolean.parseBoolean(lookup))).booleanValue();
    }

    @Marked
    public final List<String> getSafelistedEvents(@Size(min = 1) String str) {
        // Reads an int resource id from metadata under this key and loads the string array it
        // names; a null return means no list could be loaded.
        Preconditions3.checkNotEmpty("analytics.safelisted_events");
        Integer num = null;
        Bundle loadMetadataBundle = loadMetadataBundle();
        if (loadMetadataBundle == null) {
            this.delegate.getLogger().error().log("Failed to load metadata: Metadata bundle is null");
        } else if (loadMetadataBundle.containsKey("analytics.safelisted_events")) {
            num = Integer.valueOf(loadMetadataBundle.getInt("analytics.safelisted_events"));
        }
        if (num == null) {
            return null;
        }
        try {
            String[] stringArray = this.delegate.getContext().getResources().getStringArray(num.intValue());
            if (stringArray == null) {
                return null;
            }
            // Arrays.asList returns a fixed-size list backed by the array.
            return Arrays.asList(stringArray);
        } catch (Resources.NotFoundException e) {
            this.delegate.getLogger().error().logWith("Failed to load string array from metadata: resource not found", e);
            return null;
        }
    }

    @Marked
    public final Bundle loadMetadataBundle() {
        try {
            if (this.delegate.getContext().getPackageManager() == null) {
                this.delegate.getLogger().error().log("Failed to load metadata: PackageManager is null");
                return null;
            }
            // Flag 128 is PackageManager.GET_META_DATA, required for ApplicationInfo.metaData to
            // be filled; metaData can still be null when the manifest has no entries.
            ApplicationInfo applicationInfo = PackageManagerProvider.getPackageManagerWrapper(this.delegate.getContext()).getApplicationInfo(this.delegate.getContext().getPackageName(), 128);
            if (applicationInfo != null) {
                return applicationInfo.metaData;
            }
            this.delegate.getLogger().error().log("Failed to load metadata: ApplicationInfo is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            this.delegate.getLogger().error().logWith("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    @Marked
    public final Boolean getMetadataBoolean(@Size(min = 1) String str) {
        Preconditions3.checkNotEmpty(str);
        Bundle loadMetadataBundle = loadMetadataBundle();
        if (loadMetadataBundle == null) {
            this.delegate.getLogger().error().log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!loadMetadataBundle.containsKey(str)) {
            return null;
        } else {
            return Boolean.valueOf(loadMetadataBundle.getBoolean(str));
        }
    }

    public final boolean isDataCollectionDeactivated() {
        this.delegate.getClock();
        Boolean metadataBoolean = getMetadataBoolean("firebase_analytics_collection_deactivated");
        // True only when the manifest sets the key to true.
        return metadataBoolean != null && metadataBoolean.booleanValue();
    }

    public final boolean isScreenReportingEnabled() {
        Initializer.initialize();
        // When this flag resolves false, metadata is not read and reporting stays on; otherwise an
        // absent entry also means on.
        if (!getBooleanValue(null, Flags.SCREEN_REPORTING_FLAG)) {
            return true;
        }
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        return metadataBoolean == null || metadataBoolean.booleanValue();
    }

    public final boolean isAdIdCollectionEnabled() {
        // Enabled unless the manifest explicitly sets false.
        Boolean metadataBoolean = getMetadataBoolean("google_analytics_adid_collection_enabled");
        return metadataBoolean == null || metadataBoolean.booleanValue();
    }

    public final String getDebugAnalyticsApp() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    public final String getDebugDeferredDeeplink() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    private final String getSystemProperty(String str, String str2) {
        try {
            // SystemProperties is a hidden platform class, so its static get(key, default) is
            // reached by reflection with a null receiver.
            String str3 = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, str, "");
            Preconditions3.checkNotNull(str3);
            return str3;
        } catch (ClassNotFoundException e) {
            this.delegate.getLogger().error().logWith("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e2) {
            this.delegate.getLogger().error().logWith("Could not find SystemProperties.get() method", e2);
        } catch (IllegalAccessException e3) {
            this.delegate.getLogger().error().logWith("Could not access SystemProperties.get()", e3);
        } catch (InvocationTargetException e4) {
            this.delegate.getLogger().error().logWith("SystemProperties.get() threw an exception", e4);
        }
        // Every reflection failure is logged and reported as an empty string.
        return "";
    }

    public final boolean isGaiaCollectionEnabled(String str) {
        // Only the exact text "1" enables; the null from the default lookup means disabled.
        return "1".equals(this.stringProvider.lookup(str, "gaia_collection_enabled"));
    }

    public final boolean isEventSamplingEnabled(String str) {
        return "1".equals(this.stringProvider.lookup(str, "measurement.event_sampling_enabled"));
    }

    public final void setStringProvider(StringLookup stringLookup) {
        this.stringProvider = stringLookup;
    }

    @WorkerThread
    public final boolean isAppMeasurementLite() {
        Boolean metadataBoolean;
        // A metadata value is cached only when present; otherwise FALSE is cached below and the
        // manifest is not read again.
        if (this.appMeasurementLite == null && (metadataBoolean = getMetadataBoolean("app_measurement_lite")) != null) {
            this.appMeasurementLite = metadataBoolean;
        }
        if (this.appMeasurementLite == null) {
            this.appMeasurementLite = Boolean.FALSE;
        }
        // Also true whenever delegate.isServiceProcess() is false, regardless of the cached value.
        return this.appMeasurementLite.booleanValue() || !this.delegate.isServiceProcess();
    }

    public static final long getDefaultLongFlagTwo() {
        // Skips any per-key lookup and returns the flag resolved with no override.
        return Flags.SECONDARY_LONG_FLAG.resolve(null).longValue();
    }

    public static final long getDefaultLongFlag() {
        return Flags.PRIMARY_LONG_FLAG.resolve(null).longValue();
    }
}
