package app.ads.internal;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The analytics component's listener registry (AnalyticsComponent.getInstance fills it from the
 * listening list): the origins registered, the listeners added, and the events they hear.
 */
public final class AnalyticsListenerRegistry {

    /** Hears an analytics event: its origin, its name and its parameters. */
    public interface EventListener {
        void onEvent(String origin, String name, Bundle parameters);
    }

    private final Context context;
    private final Provider3<AdEventLogger2> sessionProvider;
    private final Set<String> origins = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public AnalyticsListenerRegistry(Context context, Provider3<AdEventLogger2> sessionProvider) {
        this.context = context;
        this.sessionProvider = sessionProvider;
    }

    public final void register(String origin) {
        this.origins.add(origin);
    }

    public final void addListener(EventListener listener) {
        this.listeners.add(listener);
    }

    /** Hands an event of a registered origin to every listener added; other origins are dropped. */
    public final void notifyEvent(String origin, String name, Bundle parameters) {
        if (!this.origins.contains(origin)) {
            return;
        }
        for (EventListener listener : this.listeners) {
            listener.onEvent(origin, name, parameters);
        }
    }

    /**
     * An event named in the listening list for its origin is recorded by a new session at the
     * current time (chosen: the session's recordCurrentTime, the one record without ad data).
     */
    public final void dispatchEvent(Map<String, Set<String>> listeningInfo, String origin, String name, Bundle parameters) {
        Set<String> events = listeningInfo.get(origin);
        if (events == null || !events.contains(name)) {
            return;
        }
        this.sessionProvider.get().recordCurrentTime();
    }
}
