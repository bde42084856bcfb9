package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An ExecutorService whose submit variants return ListenableFuture results.
 */
public interface ListeningExecutor extends ExecutorService {
	<T> ListenableFuture<T> submitCallable(Callable<T> task);

	ListenableFuture<?> submitRunnable(Runnable task);
}
