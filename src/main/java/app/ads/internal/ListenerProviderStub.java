package app.ads.internal;

import java.util.Set;

/** Builds the SetSource over the ad task's show/lifecycle callbacks (RootComponent's set of them). */
public final class ListenerProviderStub implements Provider2<SetSource> {
    private final Provider3<Set<Binding<LifecycleCallbacks>>> listenersProvider;

    public ListenerProviderStub(Provider3<Set<Binding<LifecycleCallbacks>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final SetSource get() {
        return new SetSource(this.listenersProvider.get());
    }
}
