package app.ads.internal;

import android.content.Context;

import ads.client.api.loader.ServiceLocator;

import app.util.core.Marked;

import androidx.annotation.GuardedBy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnalyticsComponent {

    @GuardedBy("ScionComponent.class")
    @Marked
    public static AnalyticsComponent instance;

    /**
     * This is a synchronized lazy singleton. Later calls return the first instance, whatever
     * context they pass.
     */
    public static synchronized AnalyticsComponent getInstance(Context context) {
        if (instance != null) return instance;

        // The application context is used so the singleton does not hold a shorter-lived context.
        context = context.getApplicationContext();

        // The flag values are initialized first because the config reads below look them up.
        ConfigManager.getInstance().initialize(context);
        var networkModule = ServiceLocator.getDateFormatter().getClientState();
        networkModule.initialize(context);

        var builder = new ComponentBuilder(null);
        builder.setContext(context);
        builder.setModule(ServiceLocator.getRequestFactory());
        builder.setNetworkModule(networkModule);
        builder.setApiModule(ServiceLocator.getPreferenceStore());
        // Assigned before the services start, so every early return below hands back this same
        // instance.
        instance = builder.build();
        instance.getScionServices().start();

        // start flusher
        instance.getEventBuilder().flush();

        // listening list, only when the flag is enabled
        var listenerRegistry = instance.getListenerRegistry();
        var cookieProvider = SignalKeyConstants.cookieProvider;
        // With the flag off, no listening list is read and no listener is registered.
        if (!ConfigManager.getInstance().get(cookieProvider)) return instance;

        Map<String, Set<String>> listeningInfo = new HashMap<>();
        JSONObject json;
        try {
            var appIdProvider = SignalKeyConstants.appIdProvider;
            String listeningList = ConfigManager.getInstance().get(appIdProvider);
            // The list maps each origin to an array of event names. For example, {"o":["a","b"]}
            // gives origin o with events a and b.
            json = new JSONObject(listeningList);
        } catch (JSONException e) {
            Logger3.error("Failed to parse listening list", e);
            // On a malformed list the instance is returned without any listeners.
            return instance;
        }
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String origin = iterator.next();
            Set<String> events = new HashSet<>();
            JSONArray eventsJson = json.optJSONArray(origin);
            // An origin whose value is not an array is left out of the map and is never
            // registered.
            if (eventsJson != null) {
                for (int i = 0; i < eventsJson.length(); i++) {
                    String eventName = eventsJson.optString(i);
                    if (eventName != null) {
                        events.add(eventName);
                    }
                }
                listeningInfo.put(origin, events);
            }
        }

        // register origins
        for (String origin : listeningInfo.keySet()) {
            // Only origins that had an event array are registered.
            listenerRegistry.register(origin);
        }

        // register event provider
        listenerRegistry.addListener((origin, name, parameters) ->
                listenerRegistry.dispatchEvent(listeningInfo, origin, name, parameters));
        // The listener added above passes the whole parsed map to dispatchEvent along with each
        // event.
        return instance;
    }

    /**
     * @return The {@link ScionServices} instance.
     */
    public abstract ScionServices getScionServices();

    /**
     * @return The {@link AdEventLogger2} instance.
     */
    public abstract AdEventLogger2 getEventBuilder();

    /**
     * @return The {@link ListenerRegistry} instance.
     */
    public abstract AnalyticsListenerRegistry getListenerRegistry();

}
