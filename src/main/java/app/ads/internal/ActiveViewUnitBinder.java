/*
 * Connects an ad web view to active-view tracking. register attaches the web view's view to the
 * notifier and subscribes three listeners that run on the shared executor. It then gives the
 * tracker the web view and installs two message handlers, so the page itself can turn tracking on
 * and off.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ActiveViewUnitBinder {
    private final ActiveViewTracker activeViewTracker;
    private final Executor executor;
    private final Logger2 ownerNotifier;

    /**
     * A null web view is ignored before anything is attached or subscribed.
     */
    public final void register(final AdWebView2 webView) {
        if (webView == null) {
            return;
        }
        this.ownerNotifier.attachView(webView.getView());
        this.ownerNotifier.addListener(new WebViewEventListener(webView), this.executor);
        this.ownerNotifier.addListener(new VisibilityListener(webView), this.executor);
        this.ownerNotifier.addListener(this.activeViewTracker, this.executor);
        this.activeViewTracker.setWebView(webView);
        webView.addMessageHandler("/trackActiveViewUnit", (view, params) -> this.activeViewTracker.activate());
        webView.addMessageHandler("/untrackActiveViewUnit", (view, params) -> this.activeViewTracker.deactivate());
    }

    public ActiveViewUnitBinder(final Executor executor, final ActiveViewTracker activeViewTracker, final Logger2 ownerNotifier) {
        this.executor = executor;
        this.ownerNotifier = ownerNotifier;
        this.activeViewTracker = activeViewTracker;
    }
}
