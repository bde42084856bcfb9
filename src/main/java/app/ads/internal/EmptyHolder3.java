/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package app.ads.internal;

public final class EmptyHolder3 {
}
