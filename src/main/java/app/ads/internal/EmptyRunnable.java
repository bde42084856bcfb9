/*
 * A Runnable whose run does nothing; the owner given to the public constructor is ignored.
 */
package app.ads.internal;

public final class EmptyRunnable implements Runnable {

    private EmptyRunnable() {
    }

    public EmptyRunnable(RunnableOwner owner) {
    }

    @Override
    public final void run() {
    }
}
