/*
 * Runnable that completes an ErrorHandler future with the outcome of a source future.
 */
package app.ads.internal;

public final class FutureCompleter<V> implements Runnable {
	public final ErrorHandler<V> future;
	public final ListenableFuture<? extends V> source;

	@Override
	public final void run() {
		// Acts only while the future still names this completer as its runner. If the future was
		// set or cancelled another way in the meantime, the run does nothing.
		if (ErrorHandler.getRunner(future) != this) {
			return;
		}
		Object o = ErrorHandler.getValue(source);
		// The compare-and-set lets only one writer replace this runner with the value, so complete
		// runs at most once for this transition.
		if (ErrorHandler.getAtomicHelper().casValue(future, this, o)) {
			ErrorHandler.complete(future);
		}
	}

	public FutureCompleter(ErrorHandler<V> future, ListenableFuture<? extends V> source) {
		this.future = future;
		this.source = source;
	}
}
