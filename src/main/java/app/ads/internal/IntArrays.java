/*
 * Returns a new three-element int array {1, 2, 3} on each call.
 */
package app.ads.internal;

public final class IntArrays {
    public static int[] newIntArray() {
        return new int[]{1, 2, 3};
    }
}
