package app.ads.internal;

/** Builds the render-state signal source (LazyEngineProvider) of a request's signal set. */
public final class OptionSignalFactory implements Provider2<LazyEngineProvider> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<TimedStateMachine> stateProvider;

    public OptionSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<TimedStateMachine> stateProvider) {
        this.executorProvider = executorProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final LazyEngineProvider get() {
        return new LazyEngineProvider(this.executorProvider.get(), this.stateProvider.get());
    }
}
