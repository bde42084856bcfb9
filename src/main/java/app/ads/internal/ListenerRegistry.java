package app.ads.internal;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;
import app.util.core.Clock;

import java.util.Set;

public final class ListenerRegistry {
    private final Set<ExecutorPair<AppStateListener>> appStateListeners;
    private final Set<ExecutorPair<AdOverlayListener>> adOverlayListeners;
    private final Set<ExecutorPair<CloseCallback>> closeCallbacks;
    private final Set<ExecutorPair<EventListener3>> eventListeners3;
    private final Set<ExecutorPair<ImpressionListener>> impressionListeners;
    private final Set<ExecutorPair<EventLogger3>> eventLoggers;
    private final Set<ExecutorPair<DeprecatedStub>> deprecatedStubs;
    private final Set<ExecutorPair<ClickListener>> clickListeners;
    private final Set<ExecutorPair<Pausable>> pausableListeners;
    private final Set<ExecutorPair<StatusCallback>> statusCallbacks;
    private final Set<ExecutorPair<AdLoadCallback>> adLoadCallbacks;
    private final Set<ExecutorPair<EventListener>> eventListeners;
    @Nullable
    private final ResultCallback9 resultCallback;
    private final Set<ExecutorPair<OverlayLifecycleListener>> overlayListeners;
    private EventLogger2 eventLogger;
    private ListenerBroadcaster2 broadcaster;

    public ListenerRegistry(ListenerSetBuilder builder, Placeholder3 marker) {
        this.clickListeners = ListenerSetBuilder.buildClickListeners(builder);
        this.pausableListeners = ListenerSetBuilder.buildPausableListeners(builder);
        this.appStateListeners = ListenerSetBuilder.buildAppStateListeners(builder);
        this.adOverlayListeners = ListenerSetBuilder.buildAdOverlayListeners(builder);
        this.closeCallbacks = ListenerSetBuilder.buildCloseCallbacks(builder);
        this.eventListeners = ListenerSetBuilder.buildEventListeners(builder);
        this.eventListeners3 = ListenerSetBuilder.buildEventListeners3(builder);
        this.impressionListeners = ListenerSetBuilder.buildImpressionListeners(builder);
        this.deprecatedStubs = ListenerSetBuilder.buildDeprecatedStubs(builder);
        this.eventLoggers = ListenerSetBuilder.buildEventLoggers(builder);
        this.statusCallbacks = ListenerSetBuilder.buildStatusCallbacks(builder);
        this.resultCallback = ListenerSetBuilder.buildResultCallback(builder);
        this.overlayListeners = ListenerSetBuilder.buildOverlayListeners(builder);
        this.adLoadCallbacks = ListenerSetBuilder.buildAdLoadCallbacks(builder);
    }

    public final ListenerBroadcaster2 getOrCreateBroadcaster(Set<ExecutorPair<EventListener3>> listeners) {
        if (this.broadcaster == null) {
            this.broadcaster = new ListenerBroadcaster2(listeners);
        }

        return this.broadcaster;
    }

    public final EventLogger2 getOrCreateEventLogger(Clock clock, EventStore store, EventSinkProvider sinkProvider) {
        if (this.eventLogger == null) {
            this.eventLogger = new EventLogger2(clock, store, sinkProvider);
        }

        return this.eventLogger;
    }

    public final Set<ExecutorPair<AppStateListener>> getAppStateListeners() {
        return this.appStateListeners;
    }

    public final Set<ExecutorPair<AdOverlayListener>> getAdOverlayListeners() {
        return this.adOverlayListeners;
    }

    public final Set<ExecutorPair<CloseCallback>> getCloseCallbacks() {
        return this.closeCallbacks;
    }

    public final Set<ExecutorPair<EventListener3>> getEventListeners3() {
        return this.eventListeners3;
    }

    public final Set<ExecutorPair<ImpressionListener>> getImpressionListeners() {
        return this.impressionListeners;
    }

    public final Set<ExecutorPair<EventLogger3>> getEventLoggers() {
        return this.eventLoggers;
    }

    public final Set<ExecutorPair<DeprecatedStub>> getDeprecatedStubs() {
        return this.deprecatedStubs;
    }

    public final Set<ExecutorPair<ClickListener>> getClickListeners() {
        return this.clickListeners;
    }

    public final Set<ExecutorPair<Pausable>> getPausableListeners() {
        return this.pausableListeners;
    }

    public final Set<ExecutorPair<StatusCallback>> getStatusCallbacks() {
        return this.statusCallbacks;
    }

    public final Set<ExecutorPair<AdLoadCallback>> getAdLoadCallbacks() {
        return this.adLoadCallbacks;
    }

    public final Set<ExecutorPair<EventListener>> getEventListeners() {
        return this.eventListeners;
    }

    @Nullable
    public final ResultCallback9 getResultCallback() {
        return this.resultCallback;
    }

    public final Set<ExecutorPair<OverlayLifecycleListener>> getOverlayListeners() {
        return this.overlayListeners;
    }
}
