/*
 * Binder interface to a remote ad service; each of its five calls can fail with RemoteException,
 * and two take an ObjectWrapper.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface IRemoteAdService extends IInterface {
   VideoController getConfig() throws RemoteException;

   IMediaContent getInfo() throws RemoteException;

   void onAdLoaded(ObjectWrapper wrapper) throws RemoteException;

   void onAdResult(ObjectWrapper wrapper, AdCallback callback) throws RemoteException;

   void destroy() throws RemoteException;
}
