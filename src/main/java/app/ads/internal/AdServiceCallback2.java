/*
 * Binder callback that reports settings, an integer error code or an IRemoteAdService; each call
 * may throw RemoteException across the process boundary.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface AdServiceCallback2 extends IInterface {

    public void onSettingsReady(zzym settings) throws RemoteException;

    public void onErrorCode(int code) throws RemoteException;

    public void onResult(IRemoteAdService remoteAdService) throws RemoteException;
}
