/*
 * Binder interface through which a remote side reports plain messages, a zzym result and error
 * text to the listener. Each call can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzym;

public interface OutputListener extends IInterface {
   void onMessage(String message) throws RemoteException;

   void onResult(zzym result) throws RemoteException;

   void onError(String error) throws RemoteException;
}
