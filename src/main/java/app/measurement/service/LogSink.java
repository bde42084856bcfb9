package app.measurement.service;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.WorkerThread;

/**
 * Error and warning log entries kept in the runtime's preferences between runs: a count and the
 * latest entry. getSessionPair hands them out once (to go with the next request to the service)
 * and starts over.
 */
public final class LogSink {
    private final ConfigStore store;
    private final String countKey;
    private final String valueKey;

    LogSink(ConfigStore store, String name) {
        this.store = store;
        this.countKey = name + ":count";
        this.valueKey = name + ":value";
    }

    @WorkerThread
    public final void record(String value, long count) {
        store.checkOnWorkerThread();
        SharedPreferences preferences = store.getPreferences();
        preferences.edit().putLong(countKey, preferences.getLong(countKey, 0L) + count).putString(valueKey, value).apply();
    }

    /** The entry and its count, or ConfigStore.iwProvider when nothing was recorded. */
    @WorkerThread
    public final Pair<String, Long> getSessionPair() {
        store.checkOnWorkerThread();
        SharedPreferences preferences = store.getPreferences();
        long count = preferences.getLong(countKey, 0L);
        if (count == 0L) {
            return ConfigStore.iwProvider;
        }
        String value = preferences.getString(valueKey, null);
        preferences.edit().remove(countKey).remove(valueKey).apply();
        return new Pair<>(value, count);
    }
}
