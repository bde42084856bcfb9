/*
 * On each get, chooses which load listener to bind to ThreadPools.defaultExecutor. If the
 * USE_FLAGGED_LISTENER flag, read from ConfigManager at call time, is true, the LoadEventListener
 * from flagProvider is used; otherwise the LoadEventListener2 from defaultProvider is used. Both
 * providers are queried before the flag is read, so both get calls happen every time.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ConditionalProvider implements Provider2 {
    private final Provider3<LoadEventListener2> defaultProvider;
    private final Provider3<Executor> executorProvider;
    private final Provider3<LoadEventListener> flagProvider;

    @Override
    public final Object get() {
        LoadEventListener2 defaultListener = defaultProvider.get();
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        LoadEventListener flaggedListener = flagProvider.get();
        SignalKeys<Boolean> flag = SignalKeyConstants.USE_FLAGGED_LISTENER;
        // booleanValue unboxes the result, so a null value here raises NullPointerException.
        boolean useFlaggedListener = ConfigManager.getInstance().get(flag).booleanValue();
        Binding binding;
        if (useFlaggedListener) {
            binding = new Binding<>(flaggedListener, executor);
        } else {
            binding = new Binding<>(defaultListener, executor);
        }

        return binding;
    }

    public ConditionalProvider(Provider3<LoadEventListener2> defaultProvider, Provider3<Executor> executorProvider, Provider3<LoadEventListener> flagProvider) {
        this.defaultProvider = defaultProvider;
        this.executorProvider = executorProvider;
        this.flagProvider = flagProvider;
    }
}
