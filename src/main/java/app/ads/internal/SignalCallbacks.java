/*
 * Binder callback interface that reports an error code, ready signals or an app-open ad; each
 * method may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface SignalCallbacks extends IInterface {
    void onErrorCode(int errorCode) throws RemoteException;

    void onSignalsReady(zzym signals) throws RemoteException;

    void onResponse(AppOpenAdInterface ad) throws RemoteException;
}
