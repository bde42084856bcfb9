package app.ads.internal;

/**
 * Provides the test-mode (inspector extras) signal source, a {@link LazyProvider} over the
 * executor and the {@link TestModeStore}, on each get().
 */
public final class MeasurementSignalFactory implements Provider2<LazyProvider> {
    private final Provider3<ListeningExecutor> executorProvider;
    private final Provider3<TestModeStore> testModeStoreProvider;

    public MeasurementSignalFactory(Provider3<ListeningExecutor> executorProvider,
            Provider3<TestModeStore> testModeStoreProvider) {
        this.executorProvider = executorProvider;
        this.testModeStoreProvider = testModeStoreProvider;
    }

    public static LazyProvider create(ListeningExecutor executor, TestModeStore testModeStore) {
        return new LazyProvider(executor, testModeStore);
    }

    @Override
    public final LazyProvider get() {
        return create(executorProvider.get(), testModeStoreProvider.get());
    }
}
