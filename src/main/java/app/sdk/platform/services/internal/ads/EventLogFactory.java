package app.sdk.platform.services.internal.ads;

import app.ads.internal.EventLogger2;
import app.ads.internal.ListenerRegistry;
import app.ads.internal.LoadRecorder;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ResultCallback3;

import com.google.android.gms.common.util.Clock;

/**
 * The request's render event hub: the registry's one EventLogger2, timed by the clock, reporting to the render
 * config's event sink and telling the request timer of failed ad sources.
 */
public final class EventLogFactory implements Provider2<EventLogger2> {
    private final ListenerRegistry registry;
    private final Provider3<Clock> clockProvider;
    private final Provider3<? extends ResultCallback3> sinkProvider;
    private final Provider3<? extends LoadRecorder> timerProvider;

    public EventLogFactory(ListenerRegistry registry, Provider3<Clock> clockProvider,
                           Provider3<? extends ResultCallback3> sinkProvider, Provider3<? extends LoadRecorder> timerProvider) {
        this.registry = registry;
        this.clockProvider = clockProvider;
        this.sinkProvider = sinkProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final EventLogger2 get() {
        return registry.getOrCreateEventLogger(clockProvider.get(), sinkProvider.get(), timerProvider.get());
    }
}
