/*
 * On every cookie state change, whatever the flag, runs the stored RunnableTarget, then refreshes
 * the AdWebView2, then calls prepare on its web view client, always in that order.
 */
package app.ads.internal;

public final class InitListener implements CookieStateListener {
    private final RunnableTarget initializer;
    private final AdWebView2 sdk;

    public InitListener(RunnableTarget runnableTarget, AdWebView2 adWebView2) {
        this.initializer = runnableTarget;
        this.sdk = adWebView2;
    }

    @Override
    public final void onCookieStateChanged(boolean z) {
        RunnableTarget runnableTarget = this.initializer;
        AdWebView2 adWebView2 = this.sdk;
        runnableTarget.execute();
        adWebView2.refresh();
        adWebView2.getAdWebViewClient().prepare(); // chosen: the client's reset to the start (PlayerControl.prepare)
    }
}
