package app.ads.internal;

/**
 * The sample encryption settings that ClearPatternHelper is built with (it does not keep them).
 * Nothing in the tree creates one or reads a member of it, so it holds none.
 */
public final class CryptoSettings {
}
