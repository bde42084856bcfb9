/*
 * Keeps loader objects in a static String-keyed map guarded by the class monitor, so getInstance
 * and clearInstances never use the map at the same time. getInstance throws while PreferencesGuard
 * reports blocking, returns a cached loader when one is found, and otherwise runs with disk reads
 * allowed by StrictMode.
 */
package analytics.internal.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class SharedPreferencesLoader implements ValueSource {
    @GuardedBy("SharedPreferencesLoader.class")
    private static final Map<String, SharedPreferencesLoader> INSTANCES = new ArrayMap<>();
    private SharedPreferences preferences;
    private SharedPreferences.OnSharedPreferenceChangeListener changeListener;

    public static SharedPreferencesLoader getInstance(Context context, String str) {
        if (PreferencesGuard.isBlocked()) {
            throw null;
        }
        synchronized (SharedPreferencesLoader.class) {
            SharedPreferencesLoader sharedPreferencesLoader = INSTANCES.get(null);
            if (sharedPreferencesLoader != null) {
                return sharedPreferencesLoader;
            }
            // Disk reads are allowed only inside this block, and the finally restores the caller's
            // thread policy even when the block throws.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
    }

    /**
     * A static synchronized method locks the same class monitor as getInstance's block; the map is
     * emptied at the end.
     */
    public static synchronized void clearInstances() {
        Map<String, SharedPreferencesLoader> map = INSTANCES;
        Iterator<SharedPreferencesLoader> it = map.values().iterator();
        if (it.hasNext()) {
            SharedPreferencesLoader sharedPreferencesLoader = it.next();
            SharedPreferences preferences = sharedPreferencesLoader.preferences;
            SharedPreferences.OnSharedPreferenceChangeListener listener = sharedPreferencesLoader.changeListener;
            throw null;
        }
        map.clear();
    }

    @Override
    public final Object getValue(String str) {
        throw null;
    }
}
