package app.ads.internal;

public final class ExceptionToTaskMapper implements AsyncFunction {

    private final ThrowingFunction source;

    public ExceptionToTaskMapper(ThrowingFunction source) {
        this.source = source;
    }

    // Any failure falls back to an already completed empty result.
    @Override
    public final ListenableFuture apply(Object throwable) {
        // Neither the incoming value nor source is read, so every input gives the same result.
        return Futures.immediateFuture("");
    }
}
