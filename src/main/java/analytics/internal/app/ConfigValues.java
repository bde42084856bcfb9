package analytics.internal.app;

/** The config value ConfigInitializer reads. */
public final class ConfigValues {
    // Chosen: the number (the tree does not name it).
    public static final int value = 0;

    private ConfigValues() {
    }
}
