/*
 * Dependency provider that assembles a new AdEventReporter on every get() call. Most arguments are
 * pulled from the stored providers at call time, but the executor comes from the shared
 * ThreadPools.defaultExecutor and the rendering context is always a new RenderingContext, with a
 * final null argument. Two providers are cast to concrete provider classes before use, so they
 * must actually be those classes or get() throws ClassCastException.
 */
package app.ads.internal;


import com.google.android.gms.common.util.Clock;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SessionFactory2 implements Provider2 {
    private final Provider3<Context> contextProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<ScheduledExecutorService> scheduledExecutorProvider;
    private final Provider3<AdRefPair> signalResultProvider;
    private final Provider3<NetworkClient> networkClientProvider;
    private final Provider3<UrlBuilder> clockProvider;
    private final Provider3<EventLogger> eventLoggerProvider;
    private final Provider3<View> viewProvider;
    private final Provider3<AuthProvider> authProvider;
    private final Provider3<TouchEventTracker> stateProvider;
    private final Provider3<RenderingContext> renderingContextProvider;

    public SessionFactory2(Provider3<Context> context,
                           Provider3<Executor> executor,
                           Provider3<ScheduledExecutorService> scheduledExecutor,
                           Provider3<AdRefPair> signalResult,
                           Provider3<NetworkClient> networkClient,
                           Provider3<UrlBuilder> clock,
                           Provider3<EventLogger> eventLogger,
                           Provider3<View> view,
                           Provider3<AuthProvider> auth,
                           Provider3<TouchEventTracker> state,
                           Provider3<RenderingContext> renderingContext) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.scheduledExecutorProvider = scheduledExecutor;
        this.signalResultProvider = signalResult;
        this.networkClientProvider = networkClient;
        this.clockProvider = clock;
        this.eventLoggerProvider = eventLogger;
        this.viewProvider = view;
        this.authProvider = auth;
        this.stateProvider = state;
        this.renderingContextProvider = renderingContext;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // The shared default executor, not the injected executor provider, supplies this argument.
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // Arguments are obtained in constructor order, so each provider is queried once per get()
        // call.
        return new AdEventReporter(context,
        executor,
        this.scheduledExecutorProvider.get(),
        ((SignalResultProvider) this.signalResultProvider).get(),
        ((AdInfoProvider) this.networkClientProvider).getAdInfo(),
        this.clockProvider.get(),
        this.eventLoggerProvider.get(),
        this.viewProvider.get(),
       this.authProvider.get(),
        this.stateProvider.get(),
        new RenderingContext(),
        null);
    }
}
