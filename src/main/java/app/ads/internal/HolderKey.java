package app.ads.internal;

/** The key a ServiceHolder2 is built with; no member of it is called. */
public interface HolderKey {
}
