/*
 * Empty final class with no members, used as a constructor parameter type.
 */
package app.consent;

public final class ConsentMarker {
}
