/*
 * Empty final class with no members beyond its implicit constructor.
 */
package app.ads.internal;

public final class Marker2 {
}
