/*
 * Returns a new one-element array holding 1 on each call, so callers may change it freely.
 */
package app.ads.internal;

public final class SingleIntArrays {
    public static int[] createOneArray() {
        return new int[]{1};
    }
}
