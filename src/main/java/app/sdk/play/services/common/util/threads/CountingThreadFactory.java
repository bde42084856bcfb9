package app.sdk.play.services.common.util.threads;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that creates threads with a particular name with a count appended after the name.
 */
@PublicApi public class CountingThreadFactory implements ThreadFactory {
    /**
     * Holds the next suffix; getAndIncrement keeps suffixes unique when threads are created from
     * several threads at once.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    /**
     * Initialize the {@link ThreadFactory} with a name.
     * Every thread is created with this {@code name} appended with a number based on the count
     * of threads created by this factory so far.
     *
     * @param name -- the name of every thread created by this factory
     */
    @PublicApi public CountingThreadFactory(@RecentlyNonNull final String name) {
        Preconditions3.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @RecentlyNonNull
    @Override public final Thread newThread(@RecentlyNonNull final Runnable runnable) {
        final Thread result = this.defaultFactory.newThread(new BackgroundPriorityRunnable(runnable, 0));
        final String template = this.name;
        final int count = this.threadCount.getAndIncrement();
        // For the name "io", threads are named "io[0]", "io[1]" and so on. The extra 13 characters
        // cover the two brackets plus up to 11 for an int; after Integer.MAX_VALUE the counter
        // wraps to "-2147483648", which is 11 characters.
        result.setName(new StringBuilder(template.length() + 13).append(template).append("[").append(count).append("]").toString());
        return result;
    }
}
