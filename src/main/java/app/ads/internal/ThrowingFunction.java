package app.ads.internal;

/**
 * A function whose apply may throw checked exceptions, which callers must handle.
 */
public interface ThrowingFunction<I, O> {

    O apply(I input) throws Exception;

}
