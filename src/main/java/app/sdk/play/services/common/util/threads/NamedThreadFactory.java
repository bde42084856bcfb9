package app.sdk.play.services.common.util.threads;

import app.dynamic.annotations.PublicApi;
import app.client.events.Preconditions3;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that gives every thread it creates the same name.
 */
@PublicApi public class NamedThreadFactory implements ThreadFactory {
    /**
     * The default factory creates each thread and sets its daemon status and priority. The name it
     * gives is then replaced below.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    /**
     * Initialize the {@link ThreadFactory} with a name.
     * Every thread is created with this {@code name}.
     *
     * @param name -- the name of every thread created by this factory
     */
    @PublicApi public NamedThreadFactory(@RecentlyNonNull final String name) {
        Preconditions3.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    /**
     * Every thread gets exactly the same name, so thread dumps cannot tell them apart. The
     * runnable is wrapped so the new thread starts at default priority.
     */
    @RecentlyNonNull @Override public final Thread newThread(@RecentlyNonNull final Runnable runnable) {
        final Thread result = this.defaultFactory.newThread(new BackgroundPriorityRunnable(runnable, 0));
        result.setName(this.name);
        return result;
    }
}
