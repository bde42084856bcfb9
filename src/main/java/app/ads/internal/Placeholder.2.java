package app.ads.internal;

/**
 * Empty final class with no members; it carries no state or behaviour.
 */
public final class Placeholder {}
