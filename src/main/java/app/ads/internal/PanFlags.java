/*
 * Holds one string flag for the PAN experiment id.
 */
package app.ads.internal;

public final class PanFlags {
  public static final Flag2<String> PAN_EXPERIMENT_ID =
      Flag2.forString("gads:pan:experiment_id", "");
}
