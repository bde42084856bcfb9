package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService whose submit variants return CachedFuture results.
 */
public interface ListeningExecutor extends ExecutorService {
	<T> CachedFuture<T> submitCallable(Callable<T> task);

	CachedFuture<?> submitRunnable(Runnable task);
}
