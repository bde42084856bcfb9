/*
 * Immutable holder exposing a single WrappedValue set at construction.
 */
package app.ads.internal;

public final class ValueHolder2 {
    public final WrappedValue value;

    public ValueHolder2(WrappedValue value) {
        this.value = value;
    }
}
