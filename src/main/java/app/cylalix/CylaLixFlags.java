/*
 * Holds a single boxed flag, DISABLED, fixed to false.
 */
package app.cylalix;

public final class CylaLixFlags {

    public static final Boolean DISABLED = false;
}
