/*
 * Three long timeout flags whose defaults are 60000 for rendering and ad loading and 30000 for
 * resolving futures. Each get() hands its default to the provider as the fallback.
 */
package app.ads.internal;

public final class TimeoutFlags {
    public static final Flag2<Long> ADLOADER_TIMEOUT_MS;
    public static final Flag2<Long> RENDERING_TIMEOUT_MS;
    public static final Flag2<Long> RESOLVE_FUTURE_TIMEOUT_MS;

    static {
        RENDERING_TIMEOUT_MS = Flag2.forLong("gads:rendering:timeout_ms", 60000L);
        ADLOADER_TIMEOUT_MS = Flag2.forLong("gads:ad_loader:timeout_ms", 60000L);
        RESOLVE_FUTURE_TIMEOUT_MS = Flag2.forLong("gads:resolve_future:default_timeout_ms", 30000L);
    }
}
