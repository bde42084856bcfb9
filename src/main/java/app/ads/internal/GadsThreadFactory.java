/*
 * Thread factory that lets the platform default factory build each thread and then renames it
 * "gads-" plus a running number. A single counter shared by all calls numbers the threads in
 * creation order.
 */
package app.ads.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 将线程依次命名为 "gads-序号" 的线程工厂。
 */
public final class GadsThreadFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();
    /**
     * Starts at 1, so the first thread is named "gads-1" and the second "gads-2"; getAndIncrement
     * gives each concurrent caller a distinct number.
     */
    private final AtomicInteger counter = new AtomicInteger(1);

    public GadsThreadFactory() {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        int andIncrement = this.counter.getAndIncrement();
        StringBuilder sb = new StringBuilder(16);
        sb.append("gads-");
        sb.append(andIncrement);
        newThread.setName(sb.toString());
        return newThread;
    }
}
