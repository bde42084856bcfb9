package app.ads.internal;

/**
 * Ignores its input and always returns the future given at construction.
 */
public final class ConstantFunction implements AsyncFunction {
    private final CachedFuture value;

    public ConstantFunction(CachedFuture future) {
        this.value = future;
    }

    @Override
    public final CachedFuture apply(Object obj) {
        return this.value;
    }
}
