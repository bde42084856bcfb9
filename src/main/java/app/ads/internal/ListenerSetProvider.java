/*
 * Supplies a set of log-sink bindings built from a provided event logger and the shared default
 * executor. Both the executor and the resulting set are checked for null before the set is
 * returned.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetProvider implements Provider2 {
    private final ListenerSetFactory4 factory;
    private final Provider3<AdEventLogger> loggerProvider;
    private final Provider3<Executor> executorProvider;


    @Override
    public final Object get() {
        // The logger provider is queried again on every call to get.
        AdEventLogger logger = this.loggerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        // The set is produced by a static factory call using only the logger and executor gathered
        // above.
        Set<Binding<LogSink>> listeners = ListenerSetFactory4.forLogSink(logger, executor);
        Checks.checkNotNullProvided(listeners);
        return listeners;
    }

    public ListenerSetProvider(ListenerSetFactory4 factory, Provider3<AdEventLogger> loggerProvider, Provider3<Executor> executorProvider) {
        this.factory = factory;
        this.loggerProvider = loggerProvider;
        this.executorProvider = executorProvider;
    }
}
