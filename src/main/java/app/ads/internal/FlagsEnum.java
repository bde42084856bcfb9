package app.ads.internal;

/**
 * The flag set NamedProvider is built with; no member of it is read anywhere.
 */
public final class FlagsEnum {
}
