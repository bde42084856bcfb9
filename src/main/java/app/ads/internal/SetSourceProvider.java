package app.ads.internal;

import java.util.Set;

/** Builds the broadcaster of the lifecycle callback set on every get(). */
public final class SetSourceProvider implements Provider2<SetSource> {
    private final Provider3<Set<Binding<LifecycleCallbacks>>> listenersProvider;

    public SetSourceProvider(Provider3<Set<Binding<LifecycleCallbacks>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final SetSource get() {
        return new SetSource(listenersProvider.get());
    }
}
