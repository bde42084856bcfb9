package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/** Builds the ad task's AdEventBroadcaster3: the close broadcaster plus the exit listeners, on the given executor. */
public final class ListenerProvider4 implements Provider2<AdEventBroadcaster3> {
    private final Provider3<AdEventBroadcaster2> broadcasterProvider;
    private final Provider3<Set<Binding<AdFailureListener>>> listenersProvider;
    private final Provider3<Executor> executorProvider;

    public ListenerProvider4(Provider3<AdEventBroadcaster2> broadcasterProvider, Provider3<Set<Binding<AdFailureListener>>> listenersProvider,
            Provider3<Executor> executorProvider) {
        this.broadcasterProvider = broadcasterProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final AdEventBroadcaster3 get() {
        return new AdEventBroadcaster3(this.broadcasterProvider.get(), this.listenersProvider.get(), this.executorProvider.get());
    }
}
