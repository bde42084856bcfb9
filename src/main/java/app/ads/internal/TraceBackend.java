package app.ads.internal;

/**
 * TraceHooks' backend; nothing calls a member of it.
 */
public interface TraceBackend {
}
