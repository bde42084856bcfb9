package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbq;

import ads.client.api.loader.LoaderComponents;

/**
 * The native renderer that TaskFactory2 builds: it holds what WebViewFactory2.createWebView needs for the native ad's
 * web view (context, click signals, touch tracker, version, loader components, event log) and the delayed trigger.
 * Nothing calls a member of it yet (its one consumer, the native template, is not in the tree).
 */
public final class AdTask {
    private final WebViewFactory2 webViewFactory;
    private final Context context;
    private final AuthProvider authProvider;
    private final TouchEventTracker touchTracker;
    private final zzbbq versionInfo;
    private final LoaderComponents components;
    private final ClientConfig clientConfig;
    private final DelayedTrigger delayedTrigger;

    public AdTask(WebViewFactory2 webViewFactory, Context context, AuthProvider authProvider, TouchEventTracker touchTracker,
            zzbbq versionInfo, LoaderComponents components, ClientConfig clientConfig, DelayedTrigger delayedTrigger) {
        this.webViewFactory = webViewFactory;
        this.context = context;
        this.authProvider = authProvider;
        this.touchTracker = touchTracker;
        this.versionInfo = versionInfo;
        this.components = components;
        this.clientConfig = clientConfig;
        this.delayedTrigger = delayedTrigger;
    }
}
