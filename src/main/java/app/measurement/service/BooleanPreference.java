/*
 * Wraps one boolean entry in the store's shared preferences: the first getValue reads it and
 * caches it, and setValue writes it asynchronously with apply and updates the cache at once.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class BooleanPreference {
    public final ConfigStore store;
    private boolean loaded;
    private final String key;
    private final boolean defaultValue;
    private boolean value;

    public BooleanPreference(ConfigStore store, String key, boolean defaultValue) {
        this.store = store;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final boolean getValue() {
        if (!loaded) {
            loaded = true;
            // The read happens only once, so later changes to this key made outside this instance
            // are not seen here.
            value = store.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }

    @WorkerThread
    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        this.value = value;
    }
}
