package api.common.state;

/**
 * Called by ScheduledExecutorFactory before each executor it makes.
 */
public final class adStateProvider {
    private adStateProvider() {
    }

    /** Chosen: the tree names nothing an executor needs set up first, so there is nothing to do. */
    public static void ensureInitialized() {
    }
}
