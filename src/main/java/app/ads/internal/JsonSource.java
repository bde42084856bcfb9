package app.ads.internal;

/**
 * The cache-state signal: EmptyJsonCallable builds its writer, run on the default executor
 * (the executor is chosen).
 */
public final class JsonSource implements FutureSource {

    @Override
    public final ListenableFuture getResultFuture() {
        return ThreadPools.defaultExecutor.submitCallable(new EmptyJsonCallable(this));
    }
}
