package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The request's extras as a signal: puts a copy of the extras bundle (BundleProvider's) into the
 * request bundle, on the executor. No extras give a null result, as the other bundle sources do.
 */
public final class BundleSignalSource implements FutureSource<ValueCallback2<Bundle>> {
    private final ListeningExecutor executor;
    @Nullable
    private final Bundle extras;

    public BundleSignalSource(ListeningExecutor executor, @Nullable Bundle extras) {
        this.executor = executor;
        this.extras = extras;
    }

    @Override
    public final ListenableFuture<ValueCallback2<Bundle>> getResultFuture() {
        if (extras == null || extras.isEmpty()) {
            return Futures.immediateFuture(null);
        }
        return executor.submitCallable(() -> {
            Bundle copy = new Bundle(extras);
            // Chosen: the key "extras" (no reader in the tree names it).
            return (ValueCallback2<Bundle>) bundle -> bundle.putBundle("extras", copy);
        });
    }
}
