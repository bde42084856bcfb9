package analytics.internal.app;

/** The measurement.module.pixie.ees flag (PixieFlagProvider). */
public interface RemoteAdHandle {
    boolean isEnabled();
    boolean isAlwaysOn();
}
