/*
 * Supplies ContentInfoBundler results asynchronously by submitting a new ContentInfoCallable,
 * built with this provider, to the executor on each call; getContext exposes the stored context to
 * package code such as that callable.
 */
package app.ads.internal;

import android.content.Context;

public final class SignalProvider3 implements FutureSource<ContentInfoBundler> {
    private final Context context;
    private final ListeningExecutor executor;

    public SignalProvider3(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture<ContentInfoBundler> getResultFuture() {
        return executor.submitCallable(new ContentInfoCallable(this));
    }

    final Context getContext() {
        return context;
    }
}
