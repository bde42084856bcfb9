/*
 * Declares two flags: a string safe browsing API key, and a debug switch that defaults to false.
 */
package app.ads.internal;

public final class SafeBrowsingFlags {
    public static final Flag2<String> SAFE_BROWSING_API_KEY = Flag2.forString("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
    public static final Flag2<Boolean> SAFE_BROWSING_DEBUG = Flag2.forBoolean("gads:safe_browsing:debug", false);
}
