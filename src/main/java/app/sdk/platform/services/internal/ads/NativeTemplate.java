package app.sdk.platform.services.internal.ads;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.ads.internal.AdAdapter;
import app.ads.internal.AdViewFactory;
import app.ads.internal.AdWebView2;
import app.ads.internal.ConfiguredEngine;
import app.ads.internal.Futures;
import app.ads.internal.ListenableFuture;
import app.ads.internal.NetworkClient;

/**
 * The native ad's HTML template: a web view of the request's size, made by the AdViewFactory as AsyncRenderer's, with
 * the template's HTML loaded into it.
 */
public final class NativeTemplate {
    private final AdAdapter request;
    private final Executor executor;
    private final AdViewFactory viewFactory;

    public NativeTemplate(AdAdapter request, Executor executor, AdViewFactory viewFactory) {
        this.request = request;
        this.executor = executor;
        this.viewFactory = viewFactory;
    }

    /** The loaded web view, or null when the ad has no template. */
    public final ListenableFuture<AdWebView2> loadTemplate(@Nullable String html, NetworkClient config) {
        if (html == null) {
            return Futures.immediateFuture(null);
        }
        return Futures.transformAsync(Futures.immediateFuture(null), input -> {
            AdWebView2 webView = this.viewFactory.createAdWebView(this.request.adSize, config, this.request);
            return Futures.transform(ConfiguredEngine.loadContent(webView, null, html), loaded -> webView, this.executor);
        }, this.executor);
    }
}
