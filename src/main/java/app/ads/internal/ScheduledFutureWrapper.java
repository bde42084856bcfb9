/*
 * ListenableFuture that also acts as a ScheduledFuture. Its value comes from the wrapped future,
 * while delay and ordering come from the scheduled future.
 */
package app.ads.internal;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper<V> extends ImmediateFutureWrapper<V> implements ScheduledFuture<V>, ListenableFuture<V> {
	private final ScheduledFuture<?> delegateFuture;

	public ScheduledFutureWrapper(ListenableFuture<V> cachedFuture, ScheduledFuture<?> scheduledFuture) {
		super(cachedFuture);
		this.delegateFuture = scheduledFuture;
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		// If the wrapped future had already finished, cancel returns false and the scheduled
		// future keeps running.
		boolean cancelled = delegate().cancel(mayInterruptIfRunning);
		// The scheduled task is only cancelled when the wrapped future was.
		if (cancelled) {
			delegateFuture.cancel(mayInterruptIfRunning);
		}
		return cancelled;
	}

	@Override
	public final long getDelay(TimeUnit timeUnit) {
		return delegateFuture.getDelay(timeUnit);
	}

	@Override
	public final int compareTo(Delayed obj) {
		return delegateFuture.compareTo(obj);
	}
}
