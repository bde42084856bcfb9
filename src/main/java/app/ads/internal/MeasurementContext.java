package app.ads.internal;

/**
 * Cache lifetimes in milliseconds. Chosen: keys are the constants' names and the defaults 0 (no
 * reuse: AdInfoLoader fetches afresh, TimeoutTaskFactory's supplier computes on every call).
 */
public final class MeasurementContext {
    public static final Flag2<Long> adInfoCacheTtl = Flag2.forLong("adInfoCacheTtl", 0);
    public static final Flag2<Long> cacheDuration = Flag2.forLong("cacheDuration", 0);

    private MeasurementContext() {
    }
}
