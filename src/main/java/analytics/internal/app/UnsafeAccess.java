package analytics.internal.app;

/** Creates an instance of a message class without running its constructor. */
public final class UnsafeAccess {
    private UnsafeAccess() {}

    public static <T> T allocateInstance(Class<T> cls) {
        try {
            return cls.cast(app.ads.internal.UnsafeAccess.getUnsafe().allocateInstance(cls));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
