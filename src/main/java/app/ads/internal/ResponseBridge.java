package app.ads.internal;

import app.dynamic.fragment.ObjectWrapper;

public final class ResponseBridge
        extends BridgeBase {
    private final NativeAdViewState bridge;
    private final AdManager callback;

    public ResponseBridge(NativeAdViewState nativeAdViewState, AdManager adManager) {
        this.bridge = nativeAdViewState;
        this.callback = adManager;
    }

    public final AdManager getCallback() {
        return this.callback;
    }

    public final void onReady(boolean bl) {
    }

    public final void onConfig(AdEventListener3 adEventListener3) {
    }

    public final void onMessage(AppOpenPresentationCallbackProxy appOpenPresentationCallbackProxy) {
        this.bridge.setPendingCallback(appOpenPresentationCallbackProxy);
    }

    public final ResponseInfo getSettings() {
        return null;
    }

    public final void onSignal(ObjectWrapper wrappedObject, AdServiceCallback adServiceCallback) {
    }
}
