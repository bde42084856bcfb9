/*
 * Adapts a NativeAdImpl and a NativeAdDelegateImpl to the NativeContentAdStub remote interface.
 * Content getters forward to the delegate. Lifecycle and interaction calls forward to the
 * NativeAdImpl, which getAdWrapper also hands out wrapped in an ObjectWrapper. The wrapper keeps
 * no state beyond its three constructor values.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.List;

public final class NativeAdWrapper extends NativeContentAdStub {
    private final NativeAdImpl eventBridge;
    private final NativeAdDelegateImpl dataSource;
    /**
     * Returned unchanged by getAdapterClassName and may be null.
     */
    @Nullable
    private final String requestId;

    public NativeAdWrapper(@Nullable String str, NativeAdImpl nativeAdImpl, NativeAdDelegateImpl nativeAdDelegateImpl) {
        requestId = str;
        eventBridge = nativeAdImpl;
        dataSource = nativeAdDelegateImpl;
    }

    @Override
    public final ObjectWrapper getAdWrapper() throws RemoteException {
        return ObjectWrapperImpl.wrap(eventBridge);
    }

    @Override
    public final String getBody() throws RemoteException {
        return dataSource.getBody();
    }

    @Override
    public final AdImageSource getLogo() throws RemoteException {
        return dataSource.getLogo();
    }

    @Override
    public final List<?> getImages() throws RemoteException {
        return dataSource.getRawImages();
    }

    @Override
    public final String getAdapterClassName() throws RemoteException {
        return requestId;
    }

    @Override
    public final ObjectWrapper getSecondaryAdWrapper() throws RemoteException {
        // The secondary wrapper is the delegate's main image, not a second ad object.
        return dataSource.getMainImage();
    }

    @Override
    public final IAttributionInfo getAttributionInfo() throws RemoteException {
        return dataSource.getAdInfo();
    }

    @Override
    public final boolean recordImpression(Bundle bundle) throws RemoteException {
        // The impression bundle is passed to restoreState, and its boolean result is returned
        // unchanged.
        return eventBridge.restoreState(bundle);
    }

    @Override
    public final void performClick(Bundle bundle) throws RemoteException {
        // A click hands its bundle to saveState; nothing is returned to the caller.
        eventBridge.saveState(bundle);
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return dataSource.getHeadline();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return dataSource.getCallToAction();
    }

    @Override
    public final String getAdvertiser() throws RemoteException {
        return dataSource.getAdvertiser();
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return dataSource.getExtras();
    }

    @Override
    public final void destroy() throws RemoteException {
        // destroy only clears the NativeAdImpl callback and leaves the delegate untouched.
        eventBridge.clearCallback();
    }

    @Override
    public final VideoController getAdDelegate() throws RemoteException {
        // The delegate's media content is what is returned as the VideoController.
        return dataSource.getMediaContent();
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) throws RemoteException {
        // Touch bundles go to updateState on the same NativeAdImpl that receives clicks and
        // impressions.
        eventBridge.updateState(bundle);
    }
}
