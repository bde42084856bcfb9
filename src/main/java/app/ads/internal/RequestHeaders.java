package app.ads.internal;

/** The value SimpleProvider's source supplies; no member of it is called. */
public interface RequestHeaders {
}
