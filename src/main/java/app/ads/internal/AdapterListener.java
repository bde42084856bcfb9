/*
 * Declares a binder interface for reporting back to an adapter: an error code string, an event, a
 * wrapped result or a status service. Every call may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;
import com.google.android.gms.internal.ads.zzym;

public interface AdapterListener extends IInterface {
    void onNetworkError(String errorCode) throws RemoteException;

    void onEvent(zzym event) throws RemoteException;

    void onResult(ObjectWrapper result) throws RemoteException;
    void onCallback(AdsStatusService listenerType) throws RemoteException;
}
