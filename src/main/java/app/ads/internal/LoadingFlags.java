/*
 * Three boolean flags, all off by default: writing SDK CSI data to a file, and forcing local or
 * dynamite loading. The last two keys start with gad: rather than gads:.
 */
package app.ads.internal;

public final class LoadingFlags {
  public static final Flag2<Boolean> SDK_CSI_WRITE_TO_FILE =
      Flag2.forBoolean("gads:sdk_csi_write_to_file", false);
  public static final Flag2<Boolean> FORCE_LOCAL_LOADING_ENABLED =
      Flag2.forBoolean("gad:force_local_loading_enabled", false);
  public static final Flag2<Boolean> FORCE_DYNAMITE_LOADING_ENABLED =
      Flag2.forBoolean("gad:force_dynamite_loading_enabled", false);
}
