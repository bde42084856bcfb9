/*
 * Wires an analytics object graph from a context, a clock, a bundle store and a Firebase bridge.
 * Each input is wrapped as a fixed provider, and derived providers are built from those in
 * dependency order: the state reporter and the event tracker from the shared inputs, the session
 * provider from the clock and the tracker, and the listener registry from the context and the
 * session provider. The reporter, tracker and registry providers go through Providers.cached,
 * while the session provider is a bare ResultFactory2. The getters read from these providers.
 */
package app.ads.internal;

import android.content.Context;

import ads.compat.BundleStore;
import com.google.android.gms.common.util.Clock;

public final class ComponentImpl extends AnalyticsComponent {
    private final Provider3<Context> contextProvider;
    private final Provider3<BundleStore> cacheProvider;
    private final Provider3<AdsFirebaseBridge> poolProvider;
    private final Provider3<ScionServices> reporterProvider;
    private final Provider3<Clock> configProvider;
    private final Provider3<ConsentFlowController> trackerProvider;
    private final Provider3<AdEventLogger2> sessionProvider;
    private final Provider3<AnalyticsListenerRegistry> managerProvider;
    private final Clock appConfig;

    public ComponentImpl(Context context, Clock clock, BundleStore cache, AdsFirebaseBridge adsFirebaseBridge, ComponentBuilder component) {
        this.appConfig = clock;
        this.contextProvider = InstanceFactory.of(context);
        this.cacheProvider = InstanceFactory.of(cache);
        this.poolProvider = InstanceFactory.of(adsFirebaseBridge);
        // This must come after the context, cache and pool providers it reads, and the statements
        // below keep the same rule: each provider is built only after the providers it reads.
        this.reporterProvider = Providers.cached(new StateReporterFactory(this.contextProvider, this.cacheProvider, this.poolProvider));
        this.configProvider = InstanceFactory.of(clock);
        this.trackerProvider = Providers.cached(new EventTrackerFactory(this.configProvider, this.cacheProvider, this.poolProvider));
        this.sessionProvider = new ResultFactory2(this.configProvider, this.trackerProvider);
        this.managerProvider = Providers.cached(new AnalyticsRegistryFactory(this.contextProvider, this.sessionProvider));
    }

    @Override // app.ads.internal.AdComponent
    public final ScionServices getScionServices() {
        return this.reporterProvider.get();
    }

    @Override // app.ads.internal.AdComponent
    public final AdEventLogger2 getEventBuilder() {
        // Builds a fresh logger on every call, pairing the clock passed to the constructor with
        // the tracker provider's instance.
        return new AdEventLogger2(this.appConfig, this.trackerProvider.get());
    }

    @Override // app.ads.internal.AdComponent
    public final AnalyticsListenerRegistry getListenerRegistry() {
        return this.managerProvider.get();
    }
}
