package analytics.internal.app;

/** The flags FlagHolder reads. */
public interface FlagSource {
    boolean isEnabled();
    long getValue();
}
