package app.ads.internal;

/**
 * The backend TraceHooks holds (it is replaceable: the field is volatile); TraceHooks calls no member of it.
 */
public interface TraceBackend {
}
