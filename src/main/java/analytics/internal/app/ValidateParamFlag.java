package analytics.internal.app;

/** Api for the measurement.sdk.collection.validate_param_names_alphabetical flag. */
public final class ValidateParamFlag implements BooleanFlagB {
  public static final Flag<Boolean> flag =
      new FlagFactory(PackageConfig.forPackage("com.google.android.gms.measurement"))
          .defineBoolean("measurement.sdk.collection.validate_param_names_alphabetical", true);

  @Override
  public final boolean isEnabled() {
    return flag.get().booleanValue();
  }
}
