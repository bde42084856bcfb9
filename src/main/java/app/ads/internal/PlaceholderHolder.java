package app.ads.internal;

/**
 * Empty class: no fields, constructors or methods beyond the default.
 */
public final class PlaceholderHolder {
}
