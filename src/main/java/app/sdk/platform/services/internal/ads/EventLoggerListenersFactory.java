package app.sdk.platform.services.internal.ads;

import app.ads.internal.AdEventLogger;
import app.ads.internal.Binding;
import app.ads.internal.Checks;
import app.ads.internal.ListenerSetFactory4;
import app.ads.internal.ListeningExecutor;
import app.ads.internal.Provider2;
import app.ads.internal.Provider3;
import app.ads.internal.ThreadPools;
import app.ads.internal.LogSink;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The ad event logger's log sink set, bound to the shared default executor.
 */
public final class EventLoggerListenersFactory implements Provider2<Set<Binding<LogSink>>> {
    private final ListenerSetFactory4 module;
    private final Provider3<AdEventLogger> loggerProvider;
    private final Provider3<Executor> executorProvider;

    public EventLoggerListenersFactory(ListenerSetFactory4 module, Provider3<AdEventLogger> loggerProvider, Provider3<Executor> executorProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Set<Binding<LogSink>> get() {
        AdEventLogger logger = this.loggerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        Set<Binding<LogSink>> set = ListenerSetFactory4.forLogSink(logger, executor);
        Checks.checkNotNullProvided(set);
        return set;
    }
}
