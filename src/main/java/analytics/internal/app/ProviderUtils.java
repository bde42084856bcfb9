package analytics.internal.app;

/** Makes the flag providers: a constant value, and one that asks its delegate once. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static <T> Provider<T> constant(T value) {
        return () -> value;
    }

    public static <T> Provider<T> doubleCheck(Provider<T> delegate) {
        return new MemoizedSupplier<>(delegate);
    }
}
