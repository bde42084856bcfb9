/*
 * Presents a native ad through the NativeAppInstallAdStub interface by forwarding each call to one
 * of two collaborators. Asset getters (headline, body, icon, images, rating, store, price, extras,
 * attribution) read from delegate. Lifecycle and event calls (destroy, touch, impression, click)
 * go to nativeAd. The only other state is the nullable type string, which is returned as the
 * adapter class name.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;
import app.dynamic.fragment.ObjectWrapperImpl;

import java.util.List;

public final class NativeAdDelegate extends NativeAppInstallAdStub {
    /**
     * Returned unchanged by getAdapterClassName, so callers must allow for null.
     */
    @Nullable
    private final String type;
    /**
     * Receives the destroy, touch, impression and click calls, and is the object getAdWrapper
     * hands out.
     */
    private final NativeAdImpl nativeAd;
    /**
     * Source of every asset value this class returns.
     */
    private final NativeAdDelegateImpl delegate;

    public NativeAdDelegate(@Nullable String type, NativeAdImpl nativeAd, NativeAdDelegateImpl delegate) {
        this.type = type;
        this.nativeAd = nativeAd;
        this.delegate = delegate;
    }

    @Override
    public final ObjectWrapper getAdWrapper() throws RemoteException {
        return ObjectWrapperImpl.wrap(nativeAd);
    }

    @Override
    public final String getBody() throws RemoteException {
        return delegate.getBody();
    }

    @Override
    public final AdImageSource getIcon() throws RemoteException {
        return delegate.getIconImage();
    }

    @Override
    public final List<?> getImages() throws RemoteException {
        return delegate.getRawImages();
    }

    @Override
    public final VideoController getAdDelegate() throws RemoteException {
        // The delegate's media content is what callers receive as the VideoController.
        return delegate.getMediaContent();
    }

    @Override
    public final void destroy() throws RemoteException {
        nativeAd.clearCallback();
    }

    @Override
    public final IAttributionInfo getAttributionInfo() throws RemoteException {
        return delegate.getAdInfo();
    }

    @Override
    public final ObjectWrapper getSecondaryAdWrapper() throws RemoteException {
        // The secondary wrapper is the delegate's main image, not another wrapped ad.
        return delegate.getMainImage();
    }

    @Override
    public final void reportTouchEvent(Bundle bundle) throws RemoteException {
        // A touch Bundle is handed to updateState.
        nativeAd.updateState(bundle);
    }

    @Override
    public final boolean recordImpression(Bundle bundle) throws RemoteException {
        // The boolean from restoreState is what callers see as the impression result.
        return nativeAd.restoreState(bundle);
    }

    @Override
    public final String getHeadline() throws RemoteException {
        return delegate.getHeadline();
    }

    @Override
    public final String getCallToAction() throws RemoteException {
        return delegate.getCallToAction();
    }

    @Override
    public final double getStarRating() throws RemoteException {
        return delegate.getStarRating();
    }

    @Override
    public final String getStore() throws RemoteException {
        return delegate.getStore();
    }

    @Override
    public final String getPrice() throws RemoteException {
        return delegate.getPrice();
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        return delegate.getExtras();
    }

    @Override
    public final void performClick(Bundle bundle) throws RemoteException {
        // A click Bundle is handed to saveState.
        nativeAd.saveState(bundle);
    }

    @Override
    public final String getAdapterClassName() throws RemoteException {
        return type;
    }
}
