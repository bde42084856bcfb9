/*
 * Chains an asynchronous function onto a future: doTransform applies the function to the input,
 * and setResult makes the future it returns this future's outcome through setFuture.
 */
package app.ads.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class AsyncFunctionTransform<I, O> extends AbstractTransformFuture {

    public AsyncFunctionTransform(ListenableFuture<? extends I> future, AsyncFunction<? super I, ? extends O> function) {
        super(future, function);
    }

    @Override
    public final void setResult(final Object result) {
        setFuture((ListenableFuture) result);
    }

    @Override
    public final Object doTransform(Object transformer, @NullableDecl Object input) throws Exception {
        AsyncFunction function = (AsyncFunction) transformer;
        ListenableFuture<? extends O> output = function.apply(input);
        // A null return is rejected with a message naming the function, so a function with nothing
        // to return must hand back a completed future.
        IndexChecker.checkNotNull(output,
                "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                function);
        return output;
    }
}
