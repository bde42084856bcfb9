package app.ads.internal;

/**
 * TraceHooks' backend until one is set: records nothing (TraceHooks' own hooks are empty).
 */
public final class DefaultTraceBackend implements TraceBackend {
}
