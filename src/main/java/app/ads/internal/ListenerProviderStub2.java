package app.ads.internal;

import java.util.Set;

/** Builds the AdEventBroadcaster2 over the ad task's failure listeners (RootComponent's set of them). */
public final class ListenerProviderStub2 implements Provider2<AdEventBroadcaster2> {
    private final Provider3<Set<Binding<AdFailureListener>>> listenersProvider;

    public ListenerProviderStub2(Provider3<Set<Binding<AdFailureListener>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final AdEventBroadcaster2 get() {
        return new AdEventBroadcaster2(this.listenersProvider.get());
    }
}
