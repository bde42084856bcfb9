/*
 * Provider that wraps each string from its supplier in a new Token on every get call.
 */
package app.ads.internal;

public final class StringSgProvider implements Provider2 {
    private final Provider3<String> supplier;
    public StringSgProvider(final Provider3<String> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        final String value;
        value = supplier.get();
        return new Token(value);
    }
}
