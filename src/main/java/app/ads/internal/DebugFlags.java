/*
 * Two boolean flags, both off by default, for debug logging and for intercepting the web view.
 */
package app.ads.internal;

public final class DebugFlags {
  public static final Flag2<Boolean> DEBUG_LOGGING_ENABLED =
      Flag2.forBoolean("gads:debug_logging_feature:enable", false);
  public static final Flag2<Boolean> INTERCEPT_WEB_VIEW =
      Flag2.forBoolean("gads:debug_logging_feature:intercept_web_view", false);
}
