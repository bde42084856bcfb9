/*
 * Runs an AsyncCallable and ties the future it returns to outputFuture. call obtains that future
 * and checks it against null; afterDone then makes outputFuture follow it or, when call threw,
 * fails outputFuture with the exception. isDone reports the output's state.
 */
package app.ads.internal;

import java.util.Objects;

public final class AsyncCallableTask extends InterruptibleTask {
   private final AsyncCallable callable;
   public final AbstractFutureTask outputFuture;

   public AsyncCallableTask(AbstractFutureTask outputFuture, AsyncCallable callable) {
      super();
      this.outputFuture = outputFuture;
      this.callable = Objects.requireNonNull(callable);
   }

   @Override
   public final Object call() throws Exception {
      ListenableFuture task = this.callable.call();
      IndexChecker.checkNotNull(task, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
      return task;
   }

   @Override
   public final String pendingToString() {
      return this.callable.toString();
   }

   @Override
   public final boolean isDone() {
      // Completion is taken from outputFuture, so once the output is done, for example by
      // cancellation, this task counts as done too.
      return this.outputFuture.isDone();
   }

   @Override
   public final void afterDone(Object result, Throwable executionException) {
      // When no exception occurred, result is the future returned by call.
      ListenableFuture futureResult = (ListenableFuture) result;
      if (executionException == null) {
         this.outputFuture.setFuture(futureResult);
      } else {
         this.outputFuture.setException(executionException);
      }

   }
}
