package app.ads.internal;

/**
 * Module of the per-ad components that bind listeners to the UI thread. It holds no state: each
 * component makes one and hands it to those factories, which read nothing from it.
 */
public final class RegistryCache {
}
