/*
 * Wraps one string entry in the store's shared preferences, loading it on the first getValue and
 * caching it, with writes applied asynchronously and cached at once.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class StringPreference {
    public final ConfigStore store;
    private boolean loaded;
    private final String key;
    private String value;

    public StringPreference(ConfigStore store, String key, String defaultValue) {
        this.store = store;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
    }

    @WorkerThread
    public final String getValue() {
        if (!loaded) {
            loaded = true;
            // A missing key reads as null.
            value = store.getPreferences().getString(key, null);
        }
        return value;
    }

    @WorkerThread
    public final void setValue(String value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // Passing null removes the key from the preferences, so later reads return null.
        editor.putString(key, value);
        editor.apply();
        this.value = value;
    }
}
