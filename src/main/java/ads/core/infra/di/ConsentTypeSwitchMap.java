/*
 * Builds lookup tables that turn a value into a switch case number. debugParamSwitch is indexed by
 * bundleStore ordinal, and platformSwitch by platform code minus 1. Each store sits in its own
 * try, so one NoSuchFieldError leaves the other entries set; any unfilled slot stays 0.
 */
package ads.core.infra.di;

/** Case tables for switches over {@link bundleStore} values and platform values. */
public final class ConsentTypeSwitchMap {
  public static final int[] debugParamSwitch = new int[bundleStore.values().length];
  public static final int[] platformSwitch;

  static {
    try {
      debugParamSwitch[bundleStore.DEBUG_PARAM_UNKNOWN.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      debugParamSwitch[bundleStore.ALWAYS_SHOW.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      debugParamSwitch[bundleStore.GEO_OVERRIDE_EEA.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      debugParamSwitch[bundleStore.GEO_OVERRIDE_NON_EEA.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    // Calling getPlatformValues first initializes ConsentJsonAdapters, so the platform codes read
    // below are already set. The table gets length 3.
    platformSwitch = new int[ConsentJsonAdapters.getPlatformValues().length];
    try {
      platformSwitch[ConsentJsonAdapters.platformUnknown - 1] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      platformSwitch[ConsentJsonAdapters.platformAndroid - 1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      platformSwitch[ConsentJsonAdapters.platformIos - 1] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
