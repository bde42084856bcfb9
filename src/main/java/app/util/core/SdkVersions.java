package app.util.core;

import android.os.Build;

import app.dynamic.annotations.PublicApi;

/**
 * Version checks based on {@link Build.VERSION}.
 */
@Marked
@PublicApi
public final class SdkVersions {
  /**
   * Holds only static checks; the private constructor prevents instances.
   */
  private SdkVersions() {}

  /** Version check for SDK_INT >= 15 */
  @PublicApi
  public static boolean isAtLeastSdk15() {
    // SDK_INT is the API level of the running device, so each result stays the same for the life
    // of the process.
    return Build.VERSION.SDK_INT >= 15;
  }

  /** Always returns true. */
  @PublicApi
  public static boolean supportsSdkBaseline1() {
    // Callers branching on this always take the supported path; no device check is made.
    return true;
  }

  /** Always returns true. */
  @PublicApi
  public static boolean supportsSdkBaseline2() {
    return true;
  }

  /** Always returns true. */
  @PublicApi
  public static boolean supportsSdkBaseline3() {
    return true;
  }

  /** Version check for SDK_INT >= 17 */
  @PublicApi
  public static boolean isAtLeastSdk17() {
    return Build.VERSION.SDK_INT >= 17;
  }

  /** Version check for SDK_INT >= 16 */
  @PublicApi
  public static boolean isAtLeastSdk16() {
    return Build.VERSION.SDK_INT >= 16;
  }

  /** Version check for SDK_INT >= 18 */
  @PublicApi
  public static boolean isAtLeastSdk18() {
    return Build.VERSION.SDK_INT >= 18;
  }

  /** Version check for SDK_INT >= 19 */
  @PublicApi
  public static boolean isAtLeastSdk19() {
    return Build.VERSION.SDK_INT >= 19;
  }

  /** Version check for SDK_INT >= 20 */
  @PublicApi
  public static boolean isAtLeastSdk20() {
    return Build.VERSION.SDK_INT >= 20;
  }

  /** Version check for SDK_INT >= 21 */
  @PublicApi
  public static boolean isAtLeastSdk21() {
    return Build.VERSION.SDK_INT >= 21;
  }

  /** Version check for SDK_INT >= 22 */
  @PublicApi
  public static boolean isAtLeastSdk22() {
    return Build.VERSION.SDK_INT >= 22;
  }

  /** Version check for SDK_INT >= 23 */
  @PublicApi
  public static boolean isAtLeastSdk23() {
    return Build.VERSION.SDK_INT >= 23;
  }

  /** Version check for SDK_INT >= 24 */
  @PublicApi
  public static boolean isAtLeastSdk24() {
    return Build.VERSION.SDK_INT >= 24;
  }

  /** Version check for SDK_INT >= 26 */
  @PublicApi
  public static boolean isAtLeastSdk26() {
    return Build.VERSION.SDK_INT >= 26;
  }

  /** Version check for SDK_INT >= 28 */
  @PublicApi
  public static boolean isAtLeastSdk28() {
    return Build.VERSION.SDK_INT >= 28;
  }

  /** Version check for SDK_INT >= 29 */
  @PublicApi
  public static boolean isAtLeastSdk29() {
    return Build.VERSION.SDK_INT >= 29;
  }

  /** Version check for SDK_INT >= 30 */
  @PublicApi
  public static boolean isAtLeastSdk30() {
    return Build.VERSION.SDK_INT >= 30;
  }

  /**
   * Check to see if a device is on a developer preview version of Android.
   *
   * @return true if an S-Z codename is detected, otherwise false
   */
  @PublicApi
  public static boolean isPreviewCodename() {
    // Builds below API level 30 are never reported as previews, whatever codename they carry.
    if (!isAtLeastSdk30()) {
      return false;
    }

    // A preview build reports a single-letter codename from S through Z.
    String codeName = Build.VERSION.CODENAME;
    // Only a single uppercase letter counts: "S" or "Z" returns true, while a release build's
    // "REL" or a letter before S returns false.
    return (codeName.length() == 1) && (codeName.charAt(0) >= 'S') && (codeName.charAt(0) <= 'Z');
  }
}
