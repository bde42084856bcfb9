/*
 * Adapts two objects to the UnifiedNativeAdStub interface: ad content getters read from the
 * NativeAdDelegateImpl, while lifecycle, click, touch and listener calls go to the NativeAdImpl.
 * The wrapper keeps no state of its own beyond these two references and an optional ad unit id, so
 * every call reflects the current state of the wrapped objects. Two methods derive results:
 * hasVideoContent combines the image list and the icon, and getAvailableAssetNames depends on it.
 * getEventAdapter is gated by a ConfigManager flag.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.Collections;
import java.util.List;

public final class NativeAdWrapper2 extends UnifiedNativeAdStub {
    /**
     * Source of the content values returned by the getters.
     */
    private final NativeAdDelegateImpl adData;
    /**
     * Returned unchanged by getMediationAdapterClassName, so callers must accept null.
     */
    @Nullable
    private final String adUnitId;
    /**
     * Receives the state-changing calls, and is itself what gets wrapped as the media view object.
     */
    private final NativeAdImpl listenerHolder;

    public NativeAdWrapper2(@Nullable String str, NativeAdImpl nativeAdImpl, NativeAdDelegateImpl nativeAdDelegateImpl) {
        this.adUnitId = str;
        this.listenerHolder = nativeAdImpl;
        this.adData = nativeAdDelegateImpl;
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return this.adData.getHeadline();
    }

    @Override
    public final List<?> getImages() throws RemoteException {
        return this.adData.getRawImages();
    }

    @Override
    public final String getPrice() throws RemoteException {
        return this.adData.getPrice();
    }

    @Override
    public final String getStore() throws RemoteException {
        return this.adData.getStore();
    }

    @Override
    public final IAttributionInfo getAdChoicesView() throws RemoteException {
        return this.adData.getAdInfo();
    }

    @Override
    public final void destroy() throws RemoteException {
        // Only clears the callback on the NativeAdImpl; the content object is left as it is.
        this.listenerHolder.clearCallback();
    }

    @Override
    public final VideoController getVideoController() throws RemoteException {
        return this.adData.getMediaContent();
    }

    @Override
    public final ObjectWrapper getWrappedMediaView() throws RemoteException {
        // Wraps the NativeAdImpl itself, not a view, in an ObjectWrapper.
        return ObjectWrapperImpl.wrap(this.listenerHolder);
    }

    @Override
    public final boolean hasVideoContent() throws RemoteException {
        // True only when the image list is non-empty and an icon is set; for example, one image
        // with a null icon gives false.
        return !this.adData.getImages().isEmpty() && this.adData.getIcon() != null;
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return this.adData.getExtras();
    }

    @Override
    public final IMediaContent getMediaContentView() throws RemoteException {
        return this.listenerHolder.getTemplateHolder().getMediaContent();
    }

    @Override
    public final List<?> getAvailableAssetNames() throws RemoteException {
        // Reuses hasVideoContent, so with no images or no icon callers get an empty list rather
        // than the image list.
        return hasVideoContent() ? this.adData.getImages() : Collections.emptyList();
    }

    @Override
    public final ResponseInfo getEventAdapter() throws RemoteException {
        // When the RESPONSE_INFO_ENABLED config value is false, this returns null without touching
        // the NativeAdImpl, so callers must handle null.
        if (!ConfigManager.getInstance().get(ConfigKeys.RESPONSE_INFO_ENABLED).booleanValue()) {
            return null;
        }
        return this.listenerHolder.getEventSink();
    }

    @Override
    public final void performClick() {
        this.listenerHolder.recordCustomClick();
    }

    @Override
    public final ObjectWrapper getWrappedAdChoicesView() throws RemoteException {
        return this.adData.getMainImage();
    }

    @Override
    public final void recordImpression() throws RemoteException {
        this.listenerHolder.clearTracking();
    }

    @Override
    public final void untrackView() {
        this.listenerHolder.release();
    }

    @Override
    public final boolean isCustomMuteAvailable() {
        return this.listenerHolder.hasBeenTracked();
    }

    @Override
    public final void setUnconfirmedClickListener(ICustomTemplateEventListener iCustomTemplateEventListener) throws RemoteException {
        this.listenerHolder.setAdEventListener(iCustomTemplateEventListener);
    }

    @Override
    public final void setPaidEventCallback(AdEventListener3 adEventListener3) throws RemoteException {
        this.listenerHolder.addListener(adEventListener3);
    }

    @Override
    public final void setMuteThisAdListener(@Nullable MuteThisAdReason muteThisAdReason) throws RemoteException {
        // The nullable reason is passed through to setVideoController as it is, null included.
        this.listenerHolder.setVideoController(muteThisAdReason);
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) throws RemoteException {
        this.listenerHolder.updateState(bundle);
    }

    @Override
    public final boolean recordCustomClick(Bundle bundle) throws RemoteException {
        // The boolean comes straight from restoreState on the NativeAdImpl.
        return this.listenerHolder.restoreState(bundle);
    }

    @Override
    public final void setAdRequestListener(MuteThisAdListener muteThisAdListener) throws RemoteException {
        this.listenerHolder.setDelegate(muteThisAdListener);
    }

    @Override
    public final void reportClick(Bundle bundle) throws RemoteException {
        // Touch and click bundles both go to the NativeAdImpl, the touch one through updateState
        // and this one through saveState.
        this.listenerHolder.saveState(bundle);
    }

    @Override
    public final String getBody() throws RemoteException {
        return this.adData.getBody();
    }

    @Override
    public final AdImageSource getIcon() throws RemoteException {
        return this.adData.getIconImage();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return this.adData.getCallToAction();
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return this.adData.getAdvertiser();
    }

    @Override
    public final double getStarRating() throws RemoteException {
        return this.adData.getStarRating();
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        return this.adUnitId;
    }
}
