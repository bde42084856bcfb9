/*
 * Stateless singleton that casts its input to AdResult. Null passes through, and any other type
 * throws ClassCastException.
 */
package app.ads.internal;

public final class ResponseCastFunction implements Transformer {
    public static final Transformer INSTANCE = new ResponseCastFunction();

    private ResponseCastFunction() {
    }

    @Override
    public final Object apply(final Object o) {
        return (AdResult)o;
    }
}
