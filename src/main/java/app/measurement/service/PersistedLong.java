/*
 * A long value stored in SharedPreferences under a fixed key, with an in-memory cache. The first
 * getCachedValue reads the preference, using defaultValue when the key is absent. setCachedValue
 * writes through with apply and updates the cache. There is no locking, so calls are expected on
 * the worker thread.
 */
package app.measurement.service;

import app.client.events.Preconditions3;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class PersistedLong {
    private long cachedValue;
    public final ConfigStore prefs;
    private final long defaultValue;
    private final String key;
    /**
     * Set on the first read. It is never set by setCachedValue, so a read after a write still
     * loads from preferences, which apply has already updated in memory.
     */
    private boolean loaded;

    public PersistedLong(ConfigStore configStore, String key, long value) {
        this.prefs = configStore;
        Preconditions3.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = value;
    }

    @WorkerThread
    public final long getCachedValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.prefs.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final void setCachedValue(long value) {
        SharedPreferences.Editor edit = this.prefs.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        this.cachedValue = value;
    }
}
