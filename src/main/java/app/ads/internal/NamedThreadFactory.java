/*
 * ThreadFactory whose newThread wraps each Runnable in a new, unstarted Thread named with the
 * value stored in threadName.
 */
package app.ads.internal;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String name) {
        threadName = "Loader:ExtractorMediaPeriod";
    }

    @Override
    public final Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, threadName);
    }
}
