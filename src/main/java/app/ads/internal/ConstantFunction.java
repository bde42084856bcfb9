/*
 * AsyncFunction that ignores its input and returns the one future given at construction on every
 * apply call.
 */
package app.ads.internal;

public final class ConstantFunction implements AsyncFunction {
    private final ListenableFuture value;

    public ConstantFunction(ListenableFuture future) {
        this.value = future;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return this.value;
    }
}
