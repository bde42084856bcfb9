package analytics.internal.app;

/** The fields of a message that it does not know (none are ever read, so it stays empty). */
public final class IInitializationCallback {
    private static final IInitializationCallback EMPTY = new IInitializationCallback();

    private IInitializationCallback() {}

    public static IInitializationCallback emptyInstance() {
        return EMPTY;
    }
}
