/*
 * Wraps an AdWebView2 in a Runnable whose run calls destroy on it; instances come only from the
 * static create factory.
 */
package app.ads.internal;

public final class DestroyRunnable2 implements Runnable {
    private final AdWebView2 target;

    private DestroyRunnable2(AdWebView2 target) {
        this.target = target;
    }

    public static Runnable create(AdWebView2 target) {
        return new DestroyRunnable2(target);
    }

    @Override
    public final void run() {
        this.target.destroy();
    }
}
