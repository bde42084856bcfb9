package app.ads.internal;

/** Builds the test-mode signal source (LazyProvider) of a request's signal set. */
public final class MeasurementSignalFactory implements Provider2<LazyProvider> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<TestModeStore> testModeProvider;

    public MeasurementSignalFactory(Provider3<ListeningExecutor> executorProvider, Provider3<TestModeStore> testModeProvider) {
        this.executorProvider = executorProvider;
        this.testModeProvider = testModeProvider;
    }

    @Override
    public final LazyProvider get() {
        return new LazyProvider(this.executorProvider.get(), this.testModeProvider.get());
    }
}
