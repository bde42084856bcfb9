package app.ads.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * The request's extras as a signal: they are merged into the signal bundle (BundleMerger; null
 * extras leave it unchanged).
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
        return Futures.<ValueCallback2<Bundle>>immediateFuture(new BundleMerger(this.extras));
    }
}
