/*
 * Forwards a SharedPreferences change to every PreferenceChangeListener held by a
 * PreferenceListenerRegistry, passing the key this listener was built with and the key that
 * actually changed.
 */
package app.ads.internal;

import android.content.SharedPreferences;

import java.util.List;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceListenerRegistry registry;
    private final String key;

    public PrefsChangeListener(PreferenceListenerRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String changedKey) {
        // Holds the registry's monitor for the whole loop, so code that also synchronizes on the
        // registry cannot run until every listener has been called.
        synchronized (registry) {
            for (PreferenceChangeListener listener : (List<PreferenceChangeListener>) PreferenceListenerRegistry.getListeners(registry)) {
                listener.onPreferenceChanged(preferences, key, changedKey);
            }
        }
    }

}
