package app.ads.internal;

import com.google.android.gms.internal.ads.zzdrl;

import java.util.List;

/**
 * Loads an ad through the response's mediation adapters, one after another: for each adapter
 * name it takes a binding from the adapter source, hears the adapter's events through an
 * AdErrorReporter, preloads, waits for the adapter to be ready and then loads. The first adapter
 * that loads gives the ad; when all fail, the last failure is the result.
 */
public final class ErrorMessageProvider<AdT, AdapterT, ListenerT extends OnEventListener> implements AdLoaderStrategy<AdT> {
    private final TaskChainBuilder taskChainBuilder;
    private final ListeningExecutor executor;
    private final AdapterFactory2<AdapterT, ListenerT> adapterSource;
    private final AdLoadStrategy<AdT, AdapterT, ListenerT> loadStrategy;

    public ErrorMessageProvider(TaskChainBuilder taskChainBuilder, ListeningExecutor executor, AdapterFactory2<AdapterT, ListenerT> adapterSource, AdLoadStrategy<AdT, AdapterT, ListenerT> loadStrategy) {
        this.taskChainBuilder = taskChainBuilder;
        this.executor = executor;
        this.adapterSource = adapterSource;
        this.loadStrategy = loadStrategy;
    }

    /** The message of an adapter's error code, naming the ad source that reported it. */
    public static String messageFor(String source, int code) {
        // chosen: the wording of the message
        return "Error from " + source + ": " + code;
    }

    @Override
    public final boolean canLoad(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        return adLoaderOptions.adapters != null && !adLoaderOptions.adapters.isEmpty();
    }

    @Override
    public final ListenableFuture<AdT> loadAd(AdRefPair adRequest, NetworkClient adLoaderOptions) {
        return loadFrom(0, adRequest, adLoaderOptions, null);
    }

    private ListenableFuture<AdT> loadFrom(int index, AdRefPair adRequest, NetworkClient adLoaderOptions, Throwable lastError) {
        List<String> adapters = adLoaderOptions.adapters;
        if (index >= adapters.size()) {
            return Futures.immediateFailedFuture(lastError != null ? lastError
                    : new zzdrl(new IllegalStateException("No adapter could load the ad")));
        }
        ListenableFuture<AdT> attempt = loadWith(adapters.get(index), adRequest, adLoaderOptions);
        return Futures.catchingAsync(attempt, Throwable.class,
                error -> loadFrom(index + 1, adRequest, adLoaderOptions, error), this.executor);
    }

    private ListenableFuture<AdT> loadWith(String adapterName, AdRefPair adRequest, NetworkClient adLoaderOptions) {
        ListenerBinding<AdapterT, ListenerT> binding;
        try {
            binding = this.adapterSource.createAdapter(adapterName, adLoaderOptions.data);
        } catch (zzdrl e) {
            return Futures.immediateFailedFuture(e);
        }
        SettableFuture<Object> ready = new SettableFuture<>();
        binding.listener.onEvent(new AdErrorReporter(this, binding, ready));
        ListenableFuture<Object> preloaded = this.executor.submitCallable(() -> {
            this.loadStrategy.preload(adRequest, adLoaderOptions, binding);
            return null;
        });
        TaskChain<AdT> chain = this.taskChainBuilder.chain(ActionKey.RENDER_CONFIG_WATERFALL, preloaded)
                .thenChain(ready)
                .thenApply(ignored -> this.loadStrategy.load(adRequest, adLoaderOptions, binding));
        return chain.build();
    }
}
