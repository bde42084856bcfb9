package analytics.internal.app;

/** Marks the messages of this package and their builders. */
public interface BuilderHost {
}
