/*
 * ThreadFactory that gives each new thread a name built from one shared, increasing counter.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AdWorkerThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCounter;

    public AdWorkerThreadFactory() {
        // Starts at 1, so the first thread is "AdWorker(NG) #1" and the second "#2";
        // getAndIncrement keeps numbers unique across concurrent callers.
        this.threadCounter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int number = this.threadCounter.getAndIncrement();
        StringBuilder builder = new StringBuilder(25);
        builder.append("AdWorker(NG) #");
        builder.append(number);
        return new Thread(runnable, builder.toString());
    }
}
