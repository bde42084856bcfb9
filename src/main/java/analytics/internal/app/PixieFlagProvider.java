/*
 * Reports a FlagFactory boolean flag (default false) through isEnabled, while isAlwaysOn returns
 * true unconditionally.
 */
package analytics.internal.app;

public final class PixieFlagProvider implements RemoteAdHandle {

  public static final Flag<Boolean> PIXIE_FLAG =
      new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
          .booleanFlag("measurement.module.pixie.ees", false);

  @Override
  public final boolean isEnabled() {
    return PIXIE_FLAG.get().booleanValue();
  }

  @Override
  public final boolean isAlwaysOn() {
    return true;
  }
}
