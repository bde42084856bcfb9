package app.ads.internal;

/**
 * Maps an exception to an empty string and ignores its content. One shared instance is exposed
 * through INSTANCE, since the constructor is private.
 */
public final class EmptyErrorMapper implements ThrowingFunction, Transformer {

    public static final ThrowingFunction INSTANCE;

    private EmptyErrorMapper() {
    }

    @Override
    public final Object apply(Object input) {
        // Input that is not an Exception throws ClassCastException here; null passes the cast.
        Exception exception = (Exception) input;
        return "";
    }

    static {
        INSTANCE = new EmptyErrorMapper();

    }
}
