package app.ads.internal;

import java.util.Set;

/**
 * The banner's log listeners from its OnceAdCompleter (SignalModule.createSources: one binding on the
 * UI executor); SetModuleProvider gives the same completer to the request set.
 */
public final class MonitorLogListenersFactory implements Provider2 {
    private final SignalModule module;
    private final Provider3<OnceAdCompleter> completerProvider;

    public MonitorLogListenersFactory(SignalModule module, Provider3<OnceAdCompleter> completerProvider) {
        this.module = module;
        this.completerProvider = completerProvider;
    }

    @Override
    public final Object get() {
        Set<Binding<CloseCallback>> set = SignalModule.createSources(completerProvider.get());
        Checks.checkNotNullProvided(set);
        return set;
    }
}
