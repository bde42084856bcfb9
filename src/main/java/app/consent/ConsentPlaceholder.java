/*
 * Empty final class with no fields or methods, carrying no state.
 */
package app.consent;

public final class ConsentPlaceholder {
}
