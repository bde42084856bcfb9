package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Tracks the viewability of an ad's view: the view AdClickHandler reports first gets a
 * ViewVisibilityWatcher, whose states reach each bound EventListener2 on its executor.
 */
public final class Logger2 {
    private final Context context;
    private final Set<Binding<EventListener2>> listeners;
    /** Listeners added after construction (ActiveViewUnitBinder): bound like the given set. */
    private final Set<Binding<EventListener2>> addedListeners = new LinkedHashSet<>();
    private ViewVisibilityWatcher watcher;

    /** Chosen: nothing of the ad config is read here. */
    public Logger2(Context context, Set<Binding<EventListener2>> listeners, NetworkClient adConfig) {
        this.context = context;
        this.listeners = listeners;
    }

    public final synchronized void trackView(View view) {
        if (this.watcher != null) {
            return;
        }
        this.watcher = new ViewVisibilityWatcher(this.context, view);
        for (Binding<EventListener2> binding : this.listeners) {
            bind(binding);
        }
        for (Binding<EventListener2> binding : this.addedListeners) {
            bind(binding);
        }
    }

    /** The web view's own view is tracked (ActiveViewUnitBinder); as trackView, the first view stays. */
    public final void attachView(View view) {
        trackView(view);
    }

    /** Adds a listener told of each state on the executor, also once a view is tracked already. */
    public final synchronized void addListener(EventListener2 listener, Executor executor) {
        Binding<EventListener2> binding = new Binding<>(listener, executor);
        this.addedListeners.add(binding);
        if (this.watcher != null) {
            bind(binding);
        }
    }

    private void bind(Binding<EventListener2> binding) {
        EventListener2 listener = binding.value;
        this.watcher.addListener(state -> binding.executor.execute(() -> listener.onResult(state)));
    }
}
