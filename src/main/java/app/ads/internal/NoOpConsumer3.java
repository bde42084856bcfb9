/*
 * Shared callback whose accept only casts the value to RequestHelper and drops it; a non-null
 * value of another type throws ClassCastException.
 */
package app.ads.internal;

public final class NoOpConsumer3 implements ValueCallback3 {
    public static final ValueCallback3 instance = new NoOpConsumer3();

    @Override
    public final void accept(Object response) {
        RequestHelper receivedResponse = (RequestHelper)response;
    }

    private NoOpConsumer3() {
    }
}
