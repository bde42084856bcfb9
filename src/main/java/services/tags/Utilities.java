/*
 * Holds nothing yet and cannot be instantiated.
 */
package services.tags;

public final class Utilities {
    /**
     * Private so that no instance can be created.
     */
    private Utilities() {
    }
}
