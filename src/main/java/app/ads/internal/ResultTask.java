package app.ads.internal;

import java.util.concurrent.Callable;

/**
 * TaskBuilderProvider's signal task: yields the native-version writer, the tree's one input-free
 * Bundle writer that no signal set held (chosen: TaskBuilderProvider names no other product).
 */
public final class ResultTask implements Callable<BundleCallbackSource> {
    public static final Callable<BundleCallbackSource> INSTANCE = new ResultTask();

    private ResultTask() {
    }

    @Override
    public final BundleCallbackSource call() {
        return NativeVersionBundler.INSTANCE;
    }
}
