/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.ads.internal;

public final class ReservedHolder {
}
