package app.ads.internal;

import android.content.Context;
import android.view.View;

import java.util.Set;

/**
 * Tracks the viewability of an ad's view: the view AdClickHandler reports first gets a
 * ViewVisibilityWatcher, whose states reach each bound EventListener2 on its executor.
 */
public final class Logger2 {
    private final Context context;
    private final Set<Binding<EventListener2>> listeners;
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
            EventListener2 listener = binding.value;
            this.watcher.addListener(state -> binding.executor.execute(() -> listener.onResult(state)));
        }
    }
}
