package app.ads.internal;

import java.util.Set;

/** Builds the trigger dispatcher over the status-callback set and the ad's network settings. */
public final class TriggerDispatcherProvider implements Provider2 {
    private final Provider3<Set<Binding<StatusCallback>>> listenersProvider;
    private final Provider3<NetworkClient> configProvider;

    public TriggerDispatcherProvider(Provider3<Set<Binding<StatusCallback>>> listenersProvider, Provider3<NetworkClient> configProvider) {
        this.listenersProvider = listenersProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new TriggerDispatcher(listenersProvider.get(), configProvider.get());
    }
}
