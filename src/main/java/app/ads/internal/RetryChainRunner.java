/*
 * Runs a list of futures one after another, reporting each non-null intermediate result to a
 * listener and bounding each step with a rendering timeout. stopAsync clears the running flag on
 * the inline executor, and isRunning reads it. The callbacks created here receive the runner
 * itself, and addListener attaches a callback to the pending ad response.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RetryChainRunner {
	/**
	 * Volatile so a change made on the inline executor is visible to threads that call isRunning.
	 */
	private volatile boolean running = true;
	private final Executor executor;
	private final ScheduledExecutorService scheduler;
	private final ListenableFuture<PendingAdResponse> pendingResult;

	public RetryChainRunner(Executor executor, ScheduledExecutorService scheduler, ListenableFuture<PendingAdResponse> pendingResult) {
		this.executor = executor;
		this.scheduler = scheduler;
		this.pendingResult = pendingResult;
	}

	public static void stopAsync(RetryChainRunner runner) {
		ThreadPools.inlineExecutor.execute(() -> runner.running = false);
	}

	public static void runChain(RetryChainRunner runner, List list, FutureCallback adListener) {
		if(list != null && !list.isEmpty()) {
			// Seeded with a null result so the first step reports nothing and simply starts
			// waiting on the first future.
			ListenableFuture chain = Futures.immediateFuture(null);
			for (ListenableFuture next : (List<ListenableFuture>) list) {
				// report each intermediate result, then wait for the next future with a timeout
				chain = Futures.transformAsync(
						Futures.catchingAsync(chain, Throwable.class, new ErrorFallback(adListener), runner.executor),
						input -> {
							// The input is the previous step's value, or the value ErrorFallback
							// produced if that step failed; the seed's null is skipped here.
							if(input != null) {
								adListener.onSuccess((AdRequestContext) input);
							}
							// The timeout is read from the flag each time a step runs, and each
							// future gets its own limit rather than sharing one for the whole
							// chain.
							return Futures.withTimeout(next, TimeoutFlags.RENDERING_TIMEOUT_MS.get().longValue(), TimeUnit.MILLISECONDS, runner.scheduler);
						}, runner.executor);
			}
			// Only the final step's outcome, whether the last value, a failure or a timeout,
			// reaches ChainCompletionCallback.
			Futures.addCallback(chain, new ChainCompletionCallback(runner, adListener), runner.executor);
			return;
		}
		// A null or empty list skips chaining entirely, and the listener is told through
		// EmptyChainNotifier on the executor.
		runner.executor.execute(new EmptyChainNotifier(adListener));
	}

	public final void addListener(FutureCallback<AdRequestContext> adListener){
		Futures.addCallback(this.pendingResult, new PendingResultCallback(this, adListener), this.executor);
	}

	public final boolean isRunning() {
		return this.running;
	}
}
