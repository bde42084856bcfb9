package app.ads.internal;

/**
 * The backend TraceHooks starts with; TraceHooks' hooks do their (empty) work themselves.
 */
public final class DefaultTraceBackend implements TraceBackend {
}
