package app.ads.internal;

/**
 * The type EmptyModule is typed with; no member of it is read anywhere.
 */
public final class EnumEntry {
}
