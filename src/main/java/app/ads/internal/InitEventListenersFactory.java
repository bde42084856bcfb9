package app.ads.internal;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** The initialization-event listener set: the one reporter, bound on the given executor. */
public final class InitEventListenersFactory implements Provider2<Set<Binding<PlaybackCallbacks>>> {
    private final Provider3 reporterProvider;
    private final Provider3<Executor> executorProvider;

    public InitEventListenersFactory(Provider3 reporterProvider, Provider3<Executor> executorProvider) {
        this.reporterProvider = reporterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Set<Binding<PlaybackCallbacks>> get() {
        return Collections.singleton(new Binding<>((PlaybackCallbacks) this.reporterProvider.get(), this.executorProvider.get()));
    }
}
