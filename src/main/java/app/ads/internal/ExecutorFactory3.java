/*
 * Creates fixed-size thread pools. The three-argument newExecutor builds the pool, and the other
 * two overloads delegate to it using one thread.
 */
package app.ads.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory3 implements ExecutorFactory {

    private ExecutorFactory3() {}

    @Override
    public final ExecutorService newExecutor(int queueSize) {
        return newExecutor(1, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int queueSize) {
        return newExecutor(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService newExecutor(int num, ThreadFactory factory,
                                             int queueSize) {
        // Because core and maximum sizes are both num and the queue is unbounded, the pool never
        // grows past num threads. Any extra tasks wait in the queue instead.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(num, num, 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), factory);
        // Allow core threads to time out...
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it to change
        // the pool's settings.
        return Executors.unconfigurableExecutorService(executor);
    }

    public ExecutorFactory3(ConstructorMarker factories) {}

}
