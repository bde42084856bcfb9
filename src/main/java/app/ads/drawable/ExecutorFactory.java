/*
 * Creates executor services from a pool size, a thread factory, or both. Each method also takes an
 * int mode that the interface does not define.
 */
package app.ads.drawable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
	
    ExecutorService newBoundedPool(int size, int mode);

    ExecutorService newFactoryPool(ThreadFactory threadFactory, int mode);

    ExecutorService newThreadPool(int size, ThreadFactory threadFactory, int mode);
}
