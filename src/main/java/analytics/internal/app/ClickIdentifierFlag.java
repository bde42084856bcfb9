package analytics.internal.app;

/**
 * Read access to the click identifier control flag.
 */
public interface ClickIdentifierFlag {
    boolean isEnabled();
}
