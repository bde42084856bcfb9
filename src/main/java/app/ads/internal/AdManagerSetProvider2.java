package app.ads.internal;

import java.util.Set;

/** Builds the SignalNotifier over the ad task's once-loaders (RootComponent's set of them). */
public final class AdManagerSetProvider2 implements Provider2<SignalNotifier> {
    private final Provider3<Set<Binding<OnceLoader>>> listenersProvider;

    public AdManagerSetProvider2(Provider3<Set<Binding<OnceLoader>>> listenersProvider) {
        this.listenersProvider = listenersProvider;
    }

    @Override
    public final SignalNotifier get() {
        return new SignalNotifier(this.listenersProvider.get());
    }
}
