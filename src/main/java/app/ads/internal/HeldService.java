package app.ads.internal;

/** The service a ServiceHolder2 holds; no member of it is called. */
public interface HeldService {
}
