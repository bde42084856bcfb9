package app.ads.internal;

import androidx.annotation.Nullable;

import app.ads.overlay.OverlayLifecycleListener;
import com.google.android.gms.common.util.Clock;

import java.util.Set;

public final class ListenerRegistry {
    private final Set<Binding<AppStateListener>> appStateListeners;
    private final Set<Binding<AdOverlayListener>> adOverlayListeners;
    private final Set<Binding<CloseCallback>> closeCallbacks;
    private final Set<Binding<EventListener3>> eventListeners3;
    private final Set<Binding<ImpressionListener>> impressionListeners;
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

    public final ListenerBroadcaster2 getOrCreateBroadcaster(Set<Binding<EventListener3>> listeners) {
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

    public final Set<Binding<AppStateListener>> getAppStateListeners() {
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

    public final Set<Binding<ImpressionListener>> getImpressionListeners() {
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
}
