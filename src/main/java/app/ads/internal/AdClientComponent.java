package app.ads.internal;

import android.content.Context;

// Chosen: ClientFactory3.create only constructs it; the tree shows no member, so it holds what it is given.
public final class AdClientComponent {
    private final AdRequestComponents requestComponents;
    private final Context context;
    private final AdWebView2 webView;
    private final AdListenerDispatcher listenerDispatcher;
    private final AdCallbackProvider callbackProvider;
    private final StateListener stateListener;
    private final InitializationLatch initializationLatch;
    private final ClientBuilder clientBuilder;

    public AdClientComponent(AdRequestComponents requestComponents, Context context, AdWebView2 webView,
            AdListenerDispatcher listenerDispatcher, AdCallbackProvider callbackProvider, StateListener stateListener,
            InitializationLatch initializationLatch, ClientBuilder clientBuilder) {
        this.requestComponents = requestComponents;
        this.context = context;
        this.webView = webView;
        this.listenerDispatcher = listenerDispatcher;
        this.callbackProvider = callbackProvider;
        this.stateListener = stateListener;
        this.initializationLatch = initializationLatch;
        this.clientBuilder = clientBuilder;
    }
}
