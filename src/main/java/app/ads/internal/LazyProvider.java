/*
 * Produces an InspectorExtrasBundler asynchronously: each getResultFuture call submits a task on
 * the executor that reads the test mode from the store when it runs.
 */
package app.ads.internal;

public final class LazyProvider implements FutureSource<InspectorExtrasBundler> {
    private final ListeningExecutor executor;
    private final TestModeStore source;

    @Override
    public final ListenableFuture<InspectorExtrasBundler> getResultFuture() {
        return executor.submitCallable(() -> new InspectorExtrasBundler(source.getTestMode()));
    }

    public LazyProvider(ListeningExecutor executor, TestModeStore testModeStore) {
        this.executor = executor;
        this.source = testModeStore;
    }
}
