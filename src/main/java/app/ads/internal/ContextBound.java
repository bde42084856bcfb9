package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Reads the app's install and update times from the package manager, on the executor (chosen: the
 * root caches this (executor, context) source by time, and nothing in the tree names its signal).
 */
public final class ContextBound implements TaskInput {
    private final ListeningExecutor executor;
    private final Context context;

    public ContextBound(ListeningExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }

    @Override
    public final ListenableFuture<TimedValue> getResultFuture() {
        return this.executor.submitCallable(() -> {
            PackageInfo info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            return new TimedValue(info.firstInstallTime, info.lastUpdateTime);
        });
    }
}
