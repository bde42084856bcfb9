/*
 * Declares an empty final class that the private constructor keeps uninstantiable.
 */
package app.analytics.keys;

public final class KeysHolder {
    private KeysHolder() {
    }

}
