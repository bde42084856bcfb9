package analytics.internal.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Makes the executors of the measurement client. */
public final class ClientCallbacks {
    private static final ClientCallbacks INSTANCE = new ClientCallbacks();

    public static ClientCallbacks getInstance() {
        return INSTANCE;
    }

    /** A pool of the given size whose idle threads end after a minute. */
    public final ExecutorService newExecutor(ThreadFactory threadFactory, int threads) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }
}
