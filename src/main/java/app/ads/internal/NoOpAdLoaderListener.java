package app.ads.internal;

import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * An ad view delegate where every override does nothing. No view is tracked, no media is stored,
 * and destroy releases nothing.
 */
public final class NoOpAdLoaderListener extends NativeAdViewDelegateStub {

    @Override
    public final synchronized void setOverlayView(ObjectWrapper view) {
    }

    @Override
    public final void setMediaContent(IMediaContent mediaContent) {
    }

    @Override
    public final void trackView(ObjectWrapper view) {
    }

    @Override
    public final void setAssetView(String assetName, ObjectWrapper view) throws RemoteException {
    }

    @Override
    public final void setClickConfirmingView(ObjectWrapper view) throws RemoteException {
    }

    @Override
    public final void setViewOffset(ObjectWrapper view, int offset) {
    }

    @Override
    public final ObjectWrapper getAssetView(String assetName) throws RemoteException {
        // There is never a registered asset view, so every name resolves to null.
        return null;
    }

    @Override
    public final void untrackView(ObjectWrapper view) {
    }

    @Override
    public final void destroy() throws RemoteException {
    }

}
