package app.ads.internal;

/**
 * The owner that AdIdFetcher is built for (its first constructor argument, which it does not read). Nothing in the tree calls a
 * member of it or creates one.
 */
public final class AdvertisingIdLoader {
}
