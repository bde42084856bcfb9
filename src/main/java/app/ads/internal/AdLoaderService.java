/*
 * Binder interface whose single call takes a wrapped context and other arguments, returns an
 * AdEventCallback2 and may throw RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface AdLoaderService extends IInterface {
    AdEventCallback2 createAdLoader(ObjectWrapper context, ServiceInterface adUnitId, int clientJar, RewardedVideoListener internalFeatures) throws RemoteException;
}
