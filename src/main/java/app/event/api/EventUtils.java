/*
 * Declares a final class with no members whose private constructor blocks instances.
 */
package app.event.api;

public final class EventUtils {
    private EventUtils() {
    }
}
