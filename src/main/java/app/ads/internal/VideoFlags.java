/*
 * One boolean flag, off by default, for video metric reporting.
 */
package app.ads.internal;

public final class VideoFlags {
  public static final Flag2<Boolean> VIDEO_METRIC_REPORTING_ENABLED =
      Flag2.forBoolean("gads:video:metric_reporting_enabled", false);
}
