package analytics.internal.app;

/** The measurement.ga.ga_app_id flag (GaAppIdFlag). */
public interface GaAppIdConfig {
    boolean isEnabled();
    boolean isAlwaysOn();
}
