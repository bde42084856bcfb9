package app.ads.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Holds listeners, each with the executor it is called on, and runs one action on all of them.
 */
public class ListenerBroadcaster<ListenerT> {
    private final Map<ListenerT, Executor> listeners = new LinkedHashMap<>();

    public ListenerBroadcaster(Set<Binding<ListenerT>> bindings) {
        for (Binding<ListenerT> binding : bindings) {
            addListener(binding.value, binding.executor);
        }
    }

    public final synchronized void addListener(ListenerT listener, Executor executor) {
        listeners.put(listener, executor);
    }

    /** Runs the action for each listener on that listener's executor; a failing action is logged. */
    public final synchronized void notifyListeners(ListenerInvoker<ListenerT> action) {
        List<Map.Entry<ListenerT, Executor>> entries = new ArrayList<>(listeners.entrySet());
        for (Map.Entry<ListenerT, Executor> entry : entries) {
            ListenerT listener = entry.getKey();
            entry.getValue().execute(() -> {
                try {
                    action.invoke(listener);
                } catch (Throwable t) {
                    Logger3.warn("Event-listener dispatch failed.", t);
                }
            });
        }
    }
}
