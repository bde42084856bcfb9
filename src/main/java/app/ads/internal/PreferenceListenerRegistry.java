package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners PrefsChangeListener tells of a preference change; callers lock the registry
 * while they walk the list.
 */
public final class PreferenceListenerRegistry {
    private final List<PreferenceChangeListener> listeners = new ArrayList<>();

    public static List<PreferenceChangeListener> getListeners(PreferenceListenerRegistry registry) {
        return registry.listeners;
    }
}
