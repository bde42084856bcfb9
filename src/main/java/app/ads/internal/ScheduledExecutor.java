package app.ads.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * ScheduledThreadPoolExecutor runs with its core threads only, so the pool stays at three threads.
 */
public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {
    public ScheduledExecutor(int poolSize, ThreadFactory factory) {
        // The requested pool size is ignored; three core threads are always used.
        super(3, factory);
    }
}
