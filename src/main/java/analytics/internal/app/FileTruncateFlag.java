/*
 * Reads a FlagFactory boolean flag whose default is false; get unboxes its current value.
 */
package analytics.internal.app;

public final class FileTruncateFlag implements BooleanFlag {

  public static final Flag<Boolean> FILE_TRUNCATE_FIX;

  static {
    FILE_TRUNCATE_FIX = new FlagFactory(PackageRef.of("com.google.android.gms.measurement"))
        .booleanFlag("measurement.upload.file_truncate_fix", false);
  }

  @Override
  public final boolean get() {
    return FILE_TRUNCATE_FIX.get().booleanValue();
  }
}
