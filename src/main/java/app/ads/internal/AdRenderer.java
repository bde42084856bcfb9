package app.ads.internal;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzbbq;

import org.json.JSONObject;

// Chosen: AdRendererFactory2 only constructs it; the tree shows no member, so it holds what it is given.
public final class AdRenderer {
    private final Context context;
    private final ServiceConfig serviceConfig;
    private final JSONObject json;
    private final NativeJavascriptEngine javascriptEngine;
    private final NativeAdDelegateImpl nativeAdDelegate;
    private final AuthProvider authProvider;
    private final LifecycleNotifier lifecycleNotifier;
    private final ClickListenerBroadcaster clickListeners;
    private final NetworkClient networkClient;
    private final zzbbq versionInfo;
    private final AdAdapter adAdapter;
    private final ActiveViewTracker3 activeViewTracker;
    private final UnconfirmedClickHandler unconfirmedClickHandler;
    private final Clock clock;
    private final Logger2 logger;
    private final StringTaskDispatcher taskDispatcher;

    public AdRenderer(Context context, ServiceConfig serviceConfig, JSONObject json, NativeJavascriptEngine javascriptEngine,
            NativeAdDelegateImpl nativeAdDelegate, AuthProvider authProvider, LifecycleNotifier lifecycleNotifier,
            ClickListenerBroadcaster clickListeners, NetworkClient networkClient, zzbbq versionInfo, AdAdapter adAdapter,
            ActiveViewTracker3 activeViewTracker, UnconfirmedClickHandler unconfirmedClickHandler, Clock clock,
            Logger2 logger, StringTaskDispatcher taskDispatcher) {
        this.context = context;
        this.serviceConfig = serviceConfig;
        this.json = json;
        this.javascriptEngine = javascriptEngine;
        this.nativeAdDelegate = nativeAdDelegate;
        this.authProvider = authProvider;
        this.lifecycleNotifier = lifecycleNotifier;
        this.clickListeners = clickListeners;
        this.networkClient = networkClient;
        this.versionInfo = versionInfo;
        this.adAdapter = adAdapter;
        this.activeViewTracker = activeViewTracker;
        this.unconfirmedClickHandler = unconfirmedClickHandler;
        this.clock = clock;
        this.logger = logger;
        this.taskDispatcher = taskDispatcher;
    }
}
