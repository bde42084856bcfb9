/*
 * Bundles the parts of one ad request, all taken from an AdRequestComponents instance at
 * construction, and exposes them to callers. Destroying the context first reports the close to the
 * lifecycle handler and then passes this context to the signals handler. Clearing the callback
 * sends null to the renderer.
 */
package app.ads.internal;

import androidx.annotation.Nullable;

public class AdRequestContext {
    public final AdRefPair adRequest;
    public final NetworkClient adConfig;
    private final AdLifecycleBroadcaster adRenderer;
    private final EventListenerSet signalsHandler;
    private final EventListenerCollection lifecycleHandler;
    /**
     * May be null, so callers of getAdError must check before using it.
     */
    @Nullable
    private final ResultCallback9 adError;
    private final MediationAdResponse eventSink;
    private final MediationAdapterDispatcher sessionManager;
    
    /**
     * The close notification goes out before the listener set receives this context.
     */
    public void onDestroy() {
        lifecycleHandler.onClosed();
        signalsHandler.onEvent(this);
    }
    
    public void clearCallback() {
        adRenderer.dispatchEventThree(null);
    }
    
    public final AdLifecycleBroadcaster getRenderer() {
        return adRenderer;
    }
    
    public final MediationAdResponse getEventSink() {
        return eventSink;
    }
    
    @Nullable
    public final ResultCallback9 getAdError() {
        return adError;
    }
    
    /**
     * The handler is not cached; each call asks the dispatcher again.
     */
    public final EventHandler getSessionState() {
        return sessionManager.getEventHandler();
    }
    
    public AdRequestContext(AdRequestComponents builder) {
        this.adRequest = AdRequestComponents.getSignals(builder);
        this.adConfig = AdRequestComponents.getSourceConfig(builder);
        this.adRenderer = AdRequestComponents.getAdListenerGroup(builder);
        this.lifecycleHandler = AdRequestComponents.getAdCallbackGroup(builder);
        this.adError = AdRequestComponents.getResultCallback(builder);
        this.eventSink = AdRequestComponents.getMediationAdResponse(builder);
        this.sessionManager = AdRequestComponents.getDispatcher(builder);
        this.signalsHandler = AdRequestComponents.getListenerSet(builder);
    }
}
