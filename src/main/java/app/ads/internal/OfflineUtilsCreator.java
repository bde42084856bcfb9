/*
 * Binder interface with one remote call that builds a NativeAdLoader from a wrapped object, a
 * service interface and an int.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface OfflineUtilsCreator extends IInterface {
    NativeAdLoader createAdLoader(ObjectWrapper component1, ServiceInterface serviceInterface, int i) throws RemoteException;
}
