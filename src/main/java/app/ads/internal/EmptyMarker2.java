/*
 * Empty class with no members or behavior of its own.
 */
package app.ads.internal;

public class EmptyMarker2 {
}
