/*
 * Exposes one boolean flag, created once in a static field from the measurement package namespace
 * with true passed beside its name.
 */
package analytics.internal.app;

/** Api for the measurement.sdk.collection.validate_param_names_alphabetical flag. */
public final class ValidateParamFlag implements BooleanFlagB {
  public static final Flag<Boolean> flag =
      new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
          .booleanFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);

  @Override
  public final boolean get() {
    // Unboxes the flag's current Boolean value.
    return flag.get().booleanValue();
  }
}
