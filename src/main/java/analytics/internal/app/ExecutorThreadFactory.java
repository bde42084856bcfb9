package analytics.internal.app;

import java.util.concurrent.ThreadFactory;

/** Names the client's worker thread. */
public final class ExecutorThreadFactory implements ThreadFactory {
    public final AppMeasurementImpl client;

    public ExecutorThreadFactory(AppMeasurementImpl client) {
        this.client = client;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "measurement-client");
    }
}
