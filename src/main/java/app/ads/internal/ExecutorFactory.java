/*
 * Creates executor services from a thread count, optionally with a thread factory and a queue
 * capacity.
 */
package app.ads.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(int threadCount);

    ExecutorService newExecutor(ThreadFactory namer, int threadCount);

    ExecutorService newExecutor(int initialThreads, ThreadFactory threadFactory, int blockingQueueCapacity);
}
