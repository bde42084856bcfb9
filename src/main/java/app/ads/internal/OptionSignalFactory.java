package app.ads.internal;

/** Provides the render-in-browser signal source ({@link LazyEngineProvider}) on each get(). */
public final class OptionSignalFactory implements Provider2<LazyEngineProvider> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<BrowserSettings> settingsProvider;

    public OptionSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<BrowserSettings> settingsProvider) {
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final LazyEngineProvider get() {
        return new LazyEngineProvider(executorProvider.get(), settingsProvider.get());
    }
}
