/*
 * Runs tasks one at a time on a single pooled thread whose name is the given prefix plus a running
 * count.
 */
package ads.core.infra.di;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadExecutor implements Executor {
    /**
     * Starts at 1, so threads are named "prefix #1", "prefix #2" and so on.
     */
    private final AtomicInteger threadCounter = new AtomicInteger(1);

    private final ThreadPoolExecutor threadPool;
    private WeakReference<Thread> lastThread = new WeakReference<>(null);

    public NamedThreadExecutor(final String name) {
        final ThreadFactory threadFactory = r -> {
            final int count = threadCounter.getAndIncrement();
            final Thread t = new Thread(r, name + " #" + count);
            // Remembers only the newest thread so that execute can tell when it is being called
            // from that thread.
            lastThread = new WeakReference<>(t);
            return t;
        };
        threadPool = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);

        // After 30 seconds idle the only thread exits; the next task creates a new one with the
        // next number.
        threadPool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        // Runs inline when already on the pool's thread.
        if (Thread.currentThread() == lastThread.get()) {
            // Running inline means a task submitted by the running task is not queued behind it.
            command.run();
        } else {
            threadPool.execute(command);
        }
    }
}
