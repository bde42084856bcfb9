package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

/** Provides the module's stage listener set: the pool's event logger bound to the executor (empty when verbose logging is off). */
public final class PoolStageListenersFactory implements Provider2<Set<Binding<LogSink>>> {
    private final Provider3<AdEventLogger> loggerProvider;
    private final Provider3<Executor> executorProvider;

    public PoolStageListenersFactory(ListenerSetFactory4 module, Provider3<AdEventLogger> loggerProvider, Provider3<Executor> executorProvider) {
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Set<Binding<LogSink>> get() {
        return ListenerSetFactory4.forLogSink(this.loggerProvider.get(), this.executorProvider.get());
    }
}
