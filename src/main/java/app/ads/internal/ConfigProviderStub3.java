package app.ads.internal;

import java.util.Set;

/** Builds the EventListenerCollection over the ad task's close callbacks (RootComponent's set of them). */
public final class ConfigProviderStub3 implements Provider2<EventListenerCollection> {
    private final Provider3<Set<Binding<CloseCallback>>> listenersProvider;

    public ConfigProviderStub3(Provider3<Set<Binding<CloseCallback>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final EventListenerCollection get() {
        return new EventListenerCollection(this.listenersProvider.get());
    }
}
