/*
 * Supplies the set of ad lifecycle listener bindings. Each get takes an AdEventLogger from its
 * provider, pairs it with the shared default executor through ListenerSetFactory4, and checks the
 * executor and the resulting set for null.
 */
package app.ads.internal;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventListenerSetFactory implements Provider2 {
    private final ListenerSetFactory4 listenerSetFactory;
    private final Provider3<AdEventLogger> adEventLoggerProvider;
    private final Provider3<Executor> executorProvider;

    public EventListenerSetFactory(ListenerSetFactory4 listenerSetFactory, Provider3<AdEventLogger> adEventLoggerProvider, Provider3<Executor> executorProvider) {
        this.listenerSetFactory = listenerSetFactory;
        this.adEventLoggerProvider = adEventLoggerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Declared as Object to satisfy Provider2, so callers receive the Set and must cast it.
     */
    @Override
    public final Object get() {
        AdEventLogger adEventLogger = this.adEventLoggerProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNull(executor);
        Set<Binding<AdLifecycleListener>> listenerSet = ListenerSetFactory4.forAdLifecycleListener(adEventLogger, executor);
        Checks.checkNotNull(listenerSet);
        return listenerSet;
    }
}
