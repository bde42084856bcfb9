package app.ads.internal;

import java.util.Set;

/** Builds the signal notifier over the once-loader set. */
public final class SignalNotifierProvider implements Provider2 {
    private final Provider3<Set<Binding<OnceLoader>>> setProvider;

    public SignalNotifierProvider(Provider3<Set<Binding<OnceLoader>>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return new SignalNotifier(setProvider.get());
    }
}
