package app.ads.internal;

/** Builds the granted-permissions signal (ConfigSignal) over the provided executor and AppStateManager. */
public final class ConfigSignalFactory implements Provider2<ConfigSignal> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<AppStateManager> appStateProvider;

    public ConfigSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<AppStateManager> appStateProvider) {
        this.executorProvider = executorProvider;
        this.appStateProvider = appStateProvider;
    }

    public static ConfigSignal create(ListeningExecutor executor, AppStateManager appState) {
        return new ConfigSignal(executor, appState);
    }

    @Override
    public final ConfigSignal get() {
        return create(this.executorProvider.get(), this.appStateProvider.get());
    }
}
