package analytics.internal.app;

/** How a throwable records another as suppressed (SuppressedExceptionIgnorer drops it). */
public abstract class SuppressionStrategy {
    public abstract void addSuppressed(Throwable throwable, Throwable suppressed);
}
