package app.ads.util;

/**
 * Empty class.
 */
public final class Placeholder {}
