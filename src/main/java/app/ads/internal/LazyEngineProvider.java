/*
 * Each call to getResultFuture submits a new task that builds an AdConfigBundleWriter from the
 * stored settings. Nothing is built until a future is requested, and every call builds a new one.
 */
package app.ads.internal;

public final class LazyEngineProvider implements FutureSource<AdConfigBundleWriter> {
    private final ListeningExecutor executor;
    private final BrowserSettings config;

    public LazyEngineProvider(ListeningExecutor listeningExecutorService, BrowserSettings engineConfig) {
        this.executor = listeningExecutorService;
        this.config = engineConfig;
    }

    @Override
    public final ListenableFuture<AdConfigBundleWriter> getResultFuture() {
        return this.executor.submitCallable(() -> new AdConfigBundleWriter(LazyEngineProvider.this.config));
    }
}
