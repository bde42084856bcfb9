package app.ads.internal;

import java.util.concurrent.Executor;

/**
 * Provides the browser-settings signal (LazyEngineProvider) over the module's BrowserSettings, on the shared
 * executor as the other signal factories.
 */
public final class OptionSignalFactory implements Provider2<LazyEngineProvider> {
    private final Provider3<Executor> executorProvider;
    private final Provider3<BrowserSettings> settingsProvider;

    public OptionSignalFactory(Provider3<Executor> executorProvider, Provider3<BrowserSettings> settingsProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final LazyEngineProvider get() {
        ListeningExecutor executor = ThreadPools.defaultExecutor;
        Checks.checkNotNullProvided(executor);
        return new LazyEngineProvider(executor, this.settingsProvider.get());
    }
}
