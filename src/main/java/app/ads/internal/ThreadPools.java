/*
 * Creates the shared executors once, when the class loads. For the default, loader and
 * activity-view pools, PlatformCheck.isSupported chooses between a locally built
 * ThreadPoolExecutor and one from ProviderHolder's provider. Each pool is wrapped in
 * ExecutorWrapper so callers get a ListeningExecutor. A scheduler and two further wrapped
 * executors are created as well.
 */
package app.ads.internal;

import app.util.core.PlatformCheck;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    /**
     * Used, among others, by AppStateManager's permission lookup and by StringTaskDispatcher.
     */
    public static final ListeningExecutor defaultExecutor;
    public static final ListeningExecutor loaderExecutor;
    public static final ListeningExecutor activeViewExecutor;
    public static final ScheduledExecutorService scheduledExecutor;
    public static final ListeningExecutor inlineExecutor;
    public static final ListeningExecutor uiExecutor;
    
    static {
        ExecutorService defaultService;
        if (!PlatformCheck.isSupported()) {
            // A SynchronousQueue holds no tasks, so each submission that finds no idle thread
            // starts a new one, with no upper limit. Two core threads stay alive, and extra idle
            // threads end after 10 seconds.
            defaultService = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory2("Default"));
        } else {
            ProviderHolder.getProvider();
            defaultService = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(new NamedThreadFactory2("Default")));
        }
        defaultExecutor = new ExecutorWrapper(defaultService, null);
        
        ExecutorService loaderService;
        if (!PlatformCheck.isSupported()) {
            // A fixed five threads with an unbounded queue. Eight tasks mean five run and three
            // wait. Because core and maximum sizes are equal, threads would never time out without
            // allowCoreThreadTimeOut.
            ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory2("Loader"));
            threadPoolExecutor2.allowCoreThreadTimeOut(true);
            loaderService = threadPoolExecutor2;
        } else {
            loaderService = ProviderHolder.getProvider().newExecutor(5, new NamedThreadFactory2("Loader"), 1);
        }
        loaderExecutor = new ExecutorWrapper(loaderService, null);
        
        ExecutorService activeViewService;
        if (!PlatformCheck.isSupported()) {
            // A single thread with a FIFO queue, so tasks run one at a time in the order they were
            // submitted.
            ThreadPoolExecutor threadPoolExecutor4 = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory2("Activeview"));
            threadPoolExecutor4.allowCoreThreadTimeOut(true);
            activeViewService = threadPoolExecutor4;
        } else {
            activeViewService = ProviderHolder.getProvider().newExecutor(new NamedThreadFactory2("Activeview"), 1);
        }
        activeViewExecutor = new ExecutorWrapper(activeViewService, null);
        // The scheduler is given 3 threads.
        scheduledExecutor = new ScheduledExecutor(3, new NamedThreadFactory2("Schedule"));
        inlineExecutor = new ExecutorWrapper(new MainThreadExecutor(), null);
        uiExecutor = new ExecutorWrapper(ListeningExecutors.directExecutor(), null);
    }
    

}
