/*
 * Runnable that destroys one AdWebView2 when run. The private constructor leaves create as the
 * only way to build one.
 */
package app.ads.internal;

public final class DestroyRunnable implements Runnable {
    private final AdWebView2 target;

    private DestroyRunnable(AdWebView2 adWebView2) {
        this.target = adWebView2;
    }

    @Override
    public final void run() {
        this.target.destroy();
    }

    public static Runnable create(AdWebView2 adWebView2) {
        return new DestroyRunnable(adWebView2);
    }
}
