package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.WorkerThread;

/**
 * The runtime's persisted settings: one SharedPreferences file that the preference holders
 * (PersistedLong, StringPreference, BooleanPreference) read and write under their own keys.
 */
public final class ConfigStore extends InitializableManager {
    /** Session pair that stands for "no session". */
    public static final Pair<String, Long> iwProvider = new Pair<>("", 0L);
    private SharedPreferences preferences;
    public final StringPreference referrerPref = new StringPreference(this, "deferred_attribution_cache", null);
    public final PersistedLong referrerTimePref = new PersistedLong(this, "deferred_attribution_cache_timestamp", 0L);
    /** Logged errors and warnings, handed on with the next request to the service. */
    public final LogSink logSink = new LogSink(this, "health_monitor");
    /** The app instance id last handed out by the service; null when consent denies it. */
    public final StringPreference applicationSource = new StringPreference(this, "app_instance_id", null);
    /** The consent policy string (see ConsentSettings.toPolicyString); unset grants both. */
    public final BooleanPreference backgroundFlag = new BooleanPreference(this, "app_backgrounded", false);
    public final StringPreference consentPref = new StringPreference(this, "consent_settings", null);
    /** When the stored consent was last set by a delayed consent task (chosen key). */
    public final PersistedLong consentTimePref = new PersistedLong(this, "consent_time", 0L);
    /** How long the app may stay in the background before its next resume starts a new session (chosen key). */
    public final PersistedLong sessionTimeoutPref = new PersistedLong(this, "session_timeout", 1800000L);

    public ConfigStore(AppContextHolder delegate) {
        super(delegate);
    }

    @Override
    public final boolean shouldInitialize() {
        return true;
    }

    @Override
    public final void onInitialize() {
        this.preferences = getContext().getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }

    public final boolean isReady() {
        return isInitialized();
    }

    /** Whether the services package's measurement service is used; null until that is decided. */
    public final Boolean getUseService() {
        SharedPreferences preferences = getPreferences();
        return preferences.contains("use_service") ? preferences.getBoolean("use_service", false) : null;
    }

    /** The app's own measurement switch; null when it never set one. */
    public final Boolean getMeasurementEnabled() {
        SharedPreferences preferences = getPreferences();
        return preferences.contains("measurement_enabled") ? preferences.getBoolean("measurement_enabled", true) : null;
    }

    /** null removes the app's switch. */
    public final void setMeasurementEnabled(Boolean enabled) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    @WorkerThread
    public final ConsentSettings getConsent() {
        return ConsentSettings.fromPolicyString(consentPref.getValue());
    }

    @WorkerThread
    public final SharedPreferences getPreferences() {
        requireInitialized();
        return this.preferences;
    }
}
