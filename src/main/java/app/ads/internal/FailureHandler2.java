/*
 * Shared stateless async function that ignores its input and returns an already-completed future
 * holding null.
 */
package app.ads.internal;

public final class FailureHandler2 implements AsyncFunction {
    public static final AsyncFunction INSTANCE = new FailureHandler2();

    private FailureHandler2() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        return Futures.immediateFuture(null);
    }
}
