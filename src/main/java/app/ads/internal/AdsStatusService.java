/*
 * Binder interface that returns a wrapped adapter object and reports whether that adapter is
 * ready; both calls can throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface AdsStatusService extends IInterface {

    ObjectWrapper getAdapter() throws RemoteException;

    boolean isAdapterReady() throws RemoteException;
}
