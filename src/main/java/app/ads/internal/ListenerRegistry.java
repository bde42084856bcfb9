/*
 * Gathers the listener sets produced by a ListenerSetBuilder into one object so components can
 * fetch each kind of listener by type. Every set and the optional result callback are read from
 * the builder once in the constructor, and each getter returns the reference stored then. Two
 * helpers lazily create a broadcaster and an event logger on their first call and hand back that
 * same object afterwards.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;
import com.google.android.gms.common.util.Clock;

import java.util.Set;

public final class ListenerRegistry {
    private final Set<Binding<AdLifecycleListener>> appStateListeners;
    private final Set<Binding<AdOverlayListener>> adOverlayListeners;
    private final Set<Binding<CloseCallback>> closeCallbacks;
    private final Set<Binding<EventListener3>> eventListeners3;
    private final Set<Binding<AdEventListener>> impressionListeners;
    private final Set<Binding<EventLogger3>> eventLoggers;
    private final Set<Binding<DeprecatedStub>> deprecatedStubs;
    private final Set<Binding<ClickListener>> clickListeners;
    private final Set<Binding<Pausable>> pausableListeners;
    private final Set<Binding<StatusCallback>> statusCallbacks;
    private final Set<Binding<AdLoadCallback>> adLoadCallbacks;
    private final Set<Binding<EventListener>> eventListeners;
    @Nullable
    private final ResultCallback9 resultCallback;
    private final Set<Binding<OverlayLifecycleListener>> overlayListeners;
    /**
     * Null until getOrCreateEventLogger first runs, then reused for the life of this registry.
     */
    private EventLogger2 eventLogger;
    /**
     * Null until getOrCreateBroadcaster first runs, then reused for the life of this registry.
     */
    private ListenerBroadcaster2 broadcaster;

    /**
     * The marker parameter is not read. Each field is filled from the builder's static accessors
     * at this point, so the builder must already hold every set before construction, as later
     * changes to its fields are not picked up.
     */
    public ListenerRegistry(ListenerSetBuilder builder, Placeholder3 marker) {
        this.clickListeners = ListenerSetBuilder.getClickListeners(builder);
        this.pausableListeners = ListenerSetBuilder.getPausables(builder);
        this.appStateListeners = ListenerSetBuilder.getAdLifecycleListeners(builder);
        this.adOverlayListeners = ListenerSetBuilder.getAdOverlayListeners(builder);
        this.closeCallbacks = ListenerSetBuilder.getSignalSpecs(builder);
        this.eventListeners = ListenerSetBuilder.getEventListeners(builder);
        this.eventListeners3 = ListenerSetBuilder.getEventListener3Bindings(builder);
        this.impressionListeners = ListenerSetBuilder.getAdEventListeners(builder);
        this.deprecatedStubs = ListenerSetBuilder.getDeprecatedStubs(builder);
        this.eventLoggers = ListenerSetBuilder.getEventLoggers(builder);
        this.statusCallbacks = ListenerSetBuilder.getStatusCallbacks(builder);
        this.resultCallback = ListenerSetBuilder.getEventConfiguration(builder);
        this.overlayListeners = ListenerSetBuilder.getOverlayLifecycleListeners(builder);
        this.adLoadCallbacks = ListenerSetBuilder.getAdLoadCallbacks(builder);
    }

    public final ListenerBroadcaster2 getOrCreateBroadcaster(Set<Binding<EventListener3>> listeners) {
        // Only the first call's listeners are used; a later call returns the cached broadcaster
        // even when given a different set, so a second call with an empty set still gets the one
        // built from the first set.
        if (this.broadcaster == null) {
            this.broadcaster = new ListenerBroadcaster2(listeners);
        }

        return this.broadcaster;
    }

    public final EventLogger2 getOrCreateEventLogger(Clock clock, ResultCallback3 sink, LoadRecorder store) {
        // The clock, sink and store from the first call fix the logger; arguments of every later
        // call are ignored and the cached logger is returned.
        if (this.eventLogger == null) {
            this.eventLogger = new EventLogger2(clock, sink, store);
        }

        return this.eventLogger;
    }

    public final Set<Binding<AdLifecycleListener>> getAppStateListeners() {
        return this.appStateListeners;
    }

    public final Set<Binding<AdOverlayListener>> getAdOverlayListeners() {
        return this.adOverlayListeners;
    }

    public final Set<Binding<CloseCallback>> getCloseCallbacks() {
        return this.closeCallbacks;
    }

    public final Set<Binding<EventListener3>> getEventListeners3() {
        return this.eventListeners3;
    }

    /**
     * Returns the same set as getListeners.
     */
    public final Set<Binding<AdEventListener>> getImpressionListeners() {
        return this.impressionListeners;
    }

    public final Set<Binding<EventLogger3>> getEventLoggers() {
        return this.eventLoggers;
    }

    public final Set<Binding<DeprecatedStub>> getDeprecatedStubs() {
        return this.deprecatedStubs;
    }

    public final Set<Binding<ClickListener>> getClickListeners() {
        return this.clickListeners;
    }

    public final Set<Binding<Pausable>> getPausableListeners() {
        return this.pausableListeners;
    }

    public final Set<Binding<StatusCallback>> getStatusCallbacks() {
        return this.statusCallbacks;
    }

    public final Set<Binding<AdLoadCallback>> getAdLoadCallbacks() {
        return this.adLoadCallbacks;
    }

    public final Set<Binding<EventListener>> getEventListeners() {
        return this.eventListeners;
    }

    @Nullable
    public final ResultCallback9 getResultCallback() {
        return this.resultCallback;
    }

    public final Set<Binding<OverlayLifecycleListener>> getOverlayListeners() {
        return this.overlayListeners;
    }

    // Chosen: the set that no other provider hands out (the five getListeners() providers are created nowhere).
    public final Set<Binding<AdEventListener>> getListeners() {
        return this.impressionListeners;
    }
}
