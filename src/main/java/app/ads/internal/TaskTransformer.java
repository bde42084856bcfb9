/*
 * Adapts a synchronous function to AsyncFunction by returning its result as an already completed
 * future.
 */
package app.ads.internal;

public final class TaskTransformer implements AsyncFunction {
    private final ThrowingFunction delegate;

    public TaskTransformer(ThrowingFunction delegate) {
        this.delegate = delegate;
    }

    @Override  // app.ads.internal.AsyncFunction
    public final ListenableFuture apply(Object input) throws Exception {
        // The delegate runs on the calling thread; if it throws, the exception leaves apply
        // instead of becoming a failed future.
        return Futures.immediateFuture(this.delegate.apply(input));
    }
}
