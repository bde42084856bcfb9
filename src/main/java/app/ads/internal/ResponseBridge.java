/*
 * Ad service stub backed by a native ad view state and an ad manager. Only two calls have effects:
 * getAdManager returns the stored manager, and setPresentationCallback stores the callback as
 * pending on the view state. Immersive mode, event listener and show do nothing, and
 * getResponseInfo always returns null.
 */
package app.ads.internal;

import app.dynamic.fragment.ObjectWrapper;

public final class ResponseBridge
        extends AdServiceStub {
    private final NativeAdViewState bridge;
    private final AdManager callback;

    public ResponseBridge(NativeAdViewState nativeAdViewState, AdManager adManager) {
        this.bridge = nativeAdViewState;
        this.callback = adManager;
    }

    public final AdManager getAdManager() {
        return this.callback;
    }

    public final void setImmersiveMode(boolean bl) {
    }

    public final void setEventListener(AdEventListener3 adEventListener3) {
    }

    public final void setPresentationCallback(AppOpenPresentationCallbackProxy appOpenPresentationCallbackProxy) {
        this.bridge.setPendingCallback(appOpenPresentationCallbackProxy);
    }

    public final ResponseInfo getResponseInfo() {
        return null;
    }

    public final void show(ObjectWrapper wrappedObject, AdServiceCallback adServiceCallback) {
    }
}
