/*
 * Derives an output future by applying a function to the result of an input future. run reads the
 * finished input's result and passes it with the function to doTransform, then hands the
 * transformed value to setResult. If the input was cancelled, failed, or the function throws, run
 * records cancellation or the exception instead. inputFuture and function are shared state: run
 * clears the input before transforming and the function afterwards, and afterDone clears both, so
 * a later run call finds a null and does nothing.
 */
package app.ads.internal;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractTransformFuture<I, O, F, T> extends ResultFuture<O> implements Runnable {
   public static final int DEFAULT_VALUE;
   @NullableDecl public ListenableFuture<? extends I> inputFuture;
   @NullableDecl public F function;

   static {
      DEFAULT_VALUE = 0;
   }

   public AbstractTransformFuture(ListenableFuture<? extends I> inputFuture, F function) {
      this.inputFuture = Objects.requireNonNull(inputFuture);
      this.function = Objects.requireNonNull(function);
   }

   @Override
   public final String pendingToString() {
      // Both fields are copied to locals because afterDone and run can null them; the checks below
      // then work on one consistent snapshot.
      ListenableFuture<? extends I> localInputFuture = this.inputFuture;
      F localFunction = this.function;
      String superString = super.pendingToString();
      String resultString;
      if (localInputFuture != null) {
         String valueOf = String.valueOf(localInputFuture);
         // The extra 16 characters cover the fixed text "inputFuture=[" (13) plus "], " (3).
         resultString = new StringBuilder(valueOf.length() + 16).append("inputFuture=[").append(valueOf).append("], ").toString();
      } else {
         resultString = "";
      }

      if (localFunction != null) {
         String valueOf2 = String.valueOf(localFunction);
         // The extra 11 characters cover "function=[" (10) plus "]" (1).
         return new StringBuilder(resultString.length() + 11 + valueOf2.length()).append(resultString).append("function=[").append(valueOf2).append("]").toString();
      } else {
         // Once the function has been cleared, the input text is prefixed to the superclass text,
         // and a null superclass string makes the whole result null.
         return superString != null ? resultString + superString : null;
      }
   }

   @Override
   public final void afterDone() {
      // The input is handed to propagateCancellation before the references below are dropped.
      propagateCancellation(this.inputFuture);

      // With both references gone, a run call arriving after completion fails the check in run and
      // returns at once.
      this.inputFuture = null;
      this.function = null;
   }

   @Override
   public final void run() {
      ListenableFuture<? extends I> localInputFuture = this.inputFuture;
      F localFunction = this.function;
      // The non-short-circuit & evaluates all three tests, and the body runs only when this future
      // is not cancelled and both fields are still set.
      if ((!this.isCancelled() & localInputFuture != null) & localFunction != null) {
         // Clearing the input first means a second call to run fails the check above and cannot
         // transform twice.
         this.inputFuture = null;

         if (localInputFuture.isCancelled()) {
            cancelFromInput(localInputFuture);
            return;
         }

         I sourceResult;
         try {
            sourceResult = Futures.getDone(localInputFuture);
         } catch (CancellationException e) {
            this.cancel(false);
            return;
         } catch (ExecutionException e) {
            // The ExecutionException is unwrapped so the output fails with the input's own cause,
            // not the wrapper.
            this.setException(e.getCause());
            return;
         } catch (RuntimeException e) {
            this.setException(e);
            return;
         } catch (Error e) {
            this.setException(e);
            return;
         }

         T futureResult;
         try {
            futureResult = this.doTransform(localFunction, sourceResult);
         } catch (Throwable e) {
            try {
               setException(e);
            } finally {
               // The finally block releases the function even if setException itself throws.
               this.function = null;
            }

            return;
         }

         // The function is released before setResult, so it is not kept alive by a completed
         // future.
         this.function = null;
         this.setResult(futureResult);
      }
   }

   /**
    * Applies the function to the input value, which may be null; any exception it throws fails
    * this future through setException in run.
    */
   @NullableDecl
   public abstract T doTransform(F function, @NullableDecl I input) throws Exception;

   /**
    * Receives the value returned by doTransform when the transformation succeeds.
    */
   public abstract void setResult(@NullableDecl T result);
}
