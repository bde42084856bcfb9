/*
 * Flags for SDK CSI reporting: an on/off switch that defaults to off, the server to report to, and
 * a reporting ratio that defaults to 0.05.
 */
package app.ads.internal;

public final class CsiFlags {
  public static final Flag2<Boolean> ENABLED_SDK_CSI =
      Flag2.forBoolean("gads:enabled_sdk_csi", false);
  public static final Flag2<String> SDK_CSI_SERVER =
      Flag2.forString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
  public static final Flag2<Double> CSI_REPORTING_RATIO =
      Flag2.forDouble("gads:csi_reporting_ratio", 0.05);
}
