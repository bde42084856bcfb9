package app.ads.internal;

import java.util.concurrent.Executor;

/** The active-view tracker and logger bound to the executor they run on (ExecutorBoundFactory's product). */
public final class ExecutorBoundWorker {
    public final Executor executor;
    public final ActiveViewTracker tracker;
    public final Logger2 logger;

    public ExecutorBoundWorker(Executor executor, ActiveViewTracker tracker, Logger2 logger) {
        this.executor = executor;
        this.tracker = tracker;
        this.logger = logger;
    }
}
