package app.ads.internal;

import java.util.Set;

/** Builds the LifecycleNotifier over the ad task's pause/resume listeners (RootComponent's set of them). */
public final class EventHandlerProvider implements Provider2<LifecycleNotifier> {
    private final Provider3<Set<Binding<Pausable>>> listenersProvider;

    public EventHandlerProvider(Provider3<Set<Binding<Pausable>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final LifecycleNotifier get() {
        return new LifecycleNotifier(this.listenersProvider.get());
    }
}
