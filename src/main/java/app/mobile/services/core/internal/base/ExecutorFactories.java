package app.mobile.services.core.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Makes single-thread executors (TransformExecutors' GAC_Transform). */
public final class ExecutorFactories {
    private static final ExecutorFactories INSTANCE = new ExecutorFactories();

    public static ExecutorFactories getInstance() {
        return INSTANCE;
    }

    /** One thread from the factory, run at the given priority. */
    public final ExecutorService newExecutor(ThreadFactory threadFactory, ExecutorPriority priority) {
        return Executors.unconfigurableExecutorService(Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = threadFactory.newThread(runnable);
            thread.setPriority(priority.threadPriority);
            return thread;
        }));
    }
}
