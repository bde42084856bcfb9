package app.ads.internal;

import android.content.Context;

/**
 * Reads the app's install source (the installer package) on the executor (chosen: the root caches
 * this second (executor, context) source by time, and nothing in the tree names its signal).
 */
public final class MediumLoader implements FutureSource<MediumResult> {
    private final ListeningExecutor executor;
    private final Context context;

    public MediumLoader(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<MediumResult> getResultFuture() {
        return this.executor.submitCallable(
                () -> new MediumResult(this.context.getPackageManager().getInstallerPackageName(this.context.getPackageName())));
    }
}
