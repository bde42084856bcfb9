package analytics.internal.app;

/**
 * The service's flag-load calls (their results are discarded; the engine reads its settings
 * through Flags). No flag source in the tree sets the event flag, so it reads false.
 */
public final class EventFlagUtil {
    private EventFlagUtil() {}

    public static boolean ensureInitialized() {
        return true;
    }

    public static boolean isEventFlagged() {
        return false;
    }
}
