/*
 * Declares the calls a native ad view delegate accepts, with views passed and returned as
 * ObjectWrapper. Each call may throw RemoteException because an implementation can be a binder
 * proxy to another process. NativeAdViewDelegateProxy sends these calls over a binder, and
 * NativeAdViewDelegateStub receives and dispatches them.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public interface NativeAdViewDelegate2 extends IInterface {
    ObjectWrapper getAssetView(String assetName) throws RemoteException;

    void setAssetView(String assetName, ObjectWrapper assetView) throws RemoteException;

    void setClickConfirmingView(@Nullable ObjectWrapper clickConfirmingView) throws RemoteException;

    void destroy() throws RemoteException;

    void setViewOffset(ObjectWrapper view, int offset) throws RemoteException;

    void trackView(ObjectWrapper view) throws RemoteException;

    void untrackView(ObjectWrapper view) throws RemoteException;

    void setOverlayView(ObjectWrapper overlayFrame) throws RemoteException;

    void setMediaContent(@Nullable IMediaContent iMediaContent) throws RemoteException;
}
