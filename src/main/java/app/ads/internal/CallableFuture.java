/*
 * Future that runs a callable on an executor once a collection of input futures settles, using
 * TaskOwner's aggregation. Input values are not kept; the result comes only from the callable.
 * combine dispatches the task, interruptTask forwards interruption, and releaseList(1) or
 * clearTask drop the reference.
 */
package app.ads.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CallableFuture<V> extends TaskOwner<Object, V> {
	private ExecutorBackedFuture<?> task;

	public CallableFuture(ImmutableCollection<? extends ListenableFuture<?>> futures, boolean allMustSucceed, Executor executor, Callable<V> callable) {
		super(futures, allMustSucceed, false);
		// The task is assigned before init(), so any combine or interrupt reached from init finds
		// it already set.
		task = new CallableTask(this, callable, executor);
		init();
	}

	@Override
	public final void setValueAt(int index, @NullableDecl Object value) {
	}

	@Override
	public final void interruptTask() {
		InterruptibleTask task = this.task;
		if (task != null) {
			task.interruptTask();
		}
	}

	@Override
	public final void releaseList(int i) {
		super.releaseList(i);
		// Drop the task reference once the output has been released.
		if (i == 1) {
			task = null;
		}
	}

	@Override
	public final void combine() {
		// Reading the field into a local keeps the null check and the call on the same reference,
		// even if another thread clears the field in between.
		ExecutorBackedFuture<?> task = this.task;
		if (task != null) {
			task.dispatch();
		}
	}

	/**
	 * Clears the future's task field and always returns null. The task argument is not read.
	 */
	public static ExecutorBackedFuture clearTask(CallableFuture future, ExecutorBackedFuture task) {
		future.task = null;
		return null;
	}
}
