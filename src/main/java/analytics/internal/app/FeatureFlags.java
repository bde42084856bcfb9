package analytics.internal.app;

/** A feature flag (FeatureFlagsSupplier). */
public interface FeatureFlags {
    boolean isEnabled();
}
