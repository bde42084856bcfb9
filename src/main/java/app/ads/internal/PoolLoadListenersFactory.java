package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/** Provides the module's load listener set: the pool's event logger bound to the executor (empty when verbose logging is off). */
public final class PoolLoadListenersFactory implements Provider2<Set<Binding<EventListener3>>> {
    private final Provider3<AdEventLogger> loggerProvider;
    private final Provider3<Executor> executorProvider;

    public PoolLoadListenersFactory(ListenerSetFactory4 module, Provider3<AdEventLogger> loggerProvider, Provider3<Executor> executorProvider) {
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Set<Binding<EventListener3>> get() {
        return ListenerSetFactory4.forEventListener(this.loggerProvider.get(), this.executorProvider.get());
    }
}
