/*
 * Declares the keys and defaults for content-fetching settings: whether fetching is on, weights
 * for content length and age, a minimum content length, a fingerprint count and a sleep interval.
 * It also sets limits on depth, text length, web content length and view count. Each constant is a
 * Flag2 built from a key string and a default of the matching type.
 */
package app.ads.internal;

public final class ContentFetchFlags {
  public static final Flag2<Boolean> ENABLE_CONTENT_FETCHING =
      Flag2.forBoolean("gads:enable_content_fetching", true);
  public static final Flag2<Long> CONTENT_LENGTH_WEIGHT = Flag2.forLong("gads:content_length_weight", 1);
  public static final Flag2<Long> CONTENT_AGE_WEIGHT = Flag2.forLong("gads:content_age_weight", 1);
  public static final Flag2<Long> MIN_CONTENT_LEN = Flag2.forLong("gads:min_content_len", 11);
  public static final Flag2<Long> FINGERPRINT_NUMBER = Flag2.forLong("gads:fingerprint_number", 10);
  public static final Flag2<Long> SLEEP_SEC = Flag2.forLong("gads:sleep_sec", 10);
  // Chosen keys and defaults (not in the tree): the content-fetch thread's collection limits.
  public static final Flag2<Long> MAX_DEPTH = Flag2.forLong("gads:content_fetch_max_depth", 10);
  public static final Flag2<Long> MAX_TEXT_LENGTH = Flag2.forLong("gads:content_fetch_max_text_length", 1000);
  public static final Flag2<Long> MAX_WEB_CONTENT_LENGTH = Flag2.forLong("gads:content_fetch_max_web_content_length", 1000);
  public static final Flag2<Long> MAX_VIEW_COUNT = Flag2.forLong("gads:content_fetch_max_view_count", 100);
}
