/*
 * Creates ExecutorService instances with a given thread count, either with default threads or with
 * threads made by the supplied ThreadFactory.
 */
package analytics.internal.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface TaskExecutorFactory {

    ExecutorService newExecutor(final int numThreads);

    ExecutorService newExecutor(final ThreadFactory threadFactory, final int numThreads);
}
