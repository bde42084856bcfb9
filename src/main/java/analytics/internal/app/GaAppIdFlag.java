/*
 * Reports a FlagFactory boolean flag (default false) through isEnabled, while isAlwaysOn returns
 * true unconditionally.
 */
package analytics.internal.app;

public final class GaAppIdFlag implements GaAppIdConfig {

  public static final Flag<Boolean> GA_APP_ID_FLAG =
      new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
          .booleanFlag("measurement.ga.ga_app_id", false);

  @Override
  public final boolean isEnabled() {
    return GA_APP_ID_FLAG.get().booleanValue();
  }

  @Override
  public final boolean isAlwaysOn() {
    return true;
  }
}
