/*
 * Two flags, a boolean off by default and a long update interval, each looked up only when get()
 * runs.
 */
package app.ads.internal;

public final class JsFlags {
    public static final Flag2<Boolean> MF_ENABLED;
    public static final Flag2<Long> UPDATE_INTERVAL;

    static {
        MF_ENABLED = Flag2.forBoolean("gads:js_flags:mf", false);
        UPDATE_INTERVAL = Flag2.forLong("gads:js_flags:update_interval", 43200000L);
    }
}
