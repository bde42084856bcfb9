/*
 * Returns the Throwable that an ErrorHolder carries, by calling its getError.
 */
package app.ads.internal;

public final class ThrowableUnwrapper {
    public static Throwable extractThrowable(ErrorHolder holder) {
        return holder.getError();
    }
}
