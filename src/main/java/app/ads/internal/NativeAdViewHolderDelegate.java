/*
 * Declares the three calls of a native ad view holder delegate. Each may throw RemoteException
 * because NativeAdViewHolderDelegateProxy carries these calls over a binder.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.dynamic.fragment.ObjectWrapper;

public interface NativeAdViewHolderDelegate extends IInterface {

    public void setClickConfirmingView(@Nullable ObjectWrapper clickConfirmingView) throws RemoteException;

    public void trackView(ObjectWrapper view) throws RemoteException;

    public void destroy() throws RemoteException;
}
