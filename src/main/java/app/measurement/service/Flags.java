package app.measurement.service;

/**
 * Declares no members, so nothing can be read from it.
 */
public final class Flags {
}
