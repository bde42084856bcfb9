/*
 * Each run throws NullPointerException, because throwing null does so in Java.
 */
package app.ads.internal;

public final class NullTaskRunnable implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
