package app.ads.internal;

public final class SeparateUrlFlags {
  /**
   * Both flags default to false, so each feature stays off unless set.
   */
  public static final Flag2<Boolean> SEPARATE_URL_GENERATION_ENABLED =
      Flag2.forBoolean("gads:separate_url_generation:enabled", false);
  public static final Flag2<Boolean> INVOKE_LEIBNIZ_ENABLED =
      Flag2.forBoolean("gads:invoke_leibniz:enabled", false);
  // Chosen: key is the constant's name; off, so decrementCounts keeps the counts.
  public static final Flag2<Boolean> rollbackEnabled = Flag2.forBoolean("rollbackEnabled", false);
}
