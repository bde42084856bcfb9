package app.ads.internal;

import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * The ad web view's WebViewClient base (MraidWebViewClient and its two API forms extend it): runs the
 * message handlers of a gmsg once its parameters are parsed (GmsgParamsCallback) and lets the
 * safe-browsing reporter capture the view once it is attached (AttachListener).
 */
public class AttachHandler extends WebViewClient {
    /** Wait before handleViewAttached tries a view again that drew nothing yet. */
    private static final long CAPTURE_RETRY_DELAY_MS = 100; // chosen

    protected final AdWebView2 webView;
    protected final ClientConfig clientConfig;
    protected final boolean initFailover;
    /** The safe-browsing reporter that sees each request of the web view; null while none is set. */
    @Nullable
    protected WebViewBridge urlLoader;

    public AttachHandler(AdWebView2 webView, ClientConfig clientConfig, boolean initFailover) {
        this.webView = webView;
        this.clientConfig = clientConfig;
        this.initFailover = initFailover;
    }

    /** Requests no subclass serves: null, so the web view loads them itself. */
    @Nullable
    protected WebResourceResponse fetchResource(String url, Map<String, String> headers) {
        return null;
    }

    /** Hands the parsed parameters of the gmsg at path to each handler registered for it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void handleAttach(AttachHandler client, Map params, List handlers, String path) {
        Logger3.debug("Received GMSG: " + path);
        for (Object handler : handlers) {
            ((MessageHandler) handler).handleEvent(client.webView, params);
        }
    }

    /**
     * While the reporter still wants a capture (isDestroyed: enabled and not taken), captures the
     * view; a view that drew nothing yet is tried again later, at most triesLeft times.
     */
    static void handleViewAttached(AttachHandler client, View view, WebViewBridge reporter, int triesLeft) {
        if (!reporter.isDestroyed() || triesLeft <= 0) {
            return;
        }
        reporter.attachView(view);
        if (reporter.isDestroyed()) {
            view.postDelayed(() -> handleViewAttached(client, view, reporter, triesLeft - 1), CAPTURE_RETRY_DELAY_MS);
        }
    }
}
