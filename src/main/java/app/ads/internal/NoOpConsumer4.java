/*
 * Shared stateless ValueCallback3 whose accept discards its argument, for places that need a
 * callback but no action.
 */
package app.ads.internal;

public final class NoOpConsumer4 implements ValueCallback3 {
    public static final ValueCallback3 INSTANCE = new NoOpConsumer4();

    private NoOpConsumer4() {
    }

    @Override
    public final void accept(Object obj) {
        // Intentionally does nothing.
    }
}
