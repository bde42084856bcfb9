package app.ads.internal;

/**
 * Empty class with no fields or methods.
 */
public final class StubHolder {
}
