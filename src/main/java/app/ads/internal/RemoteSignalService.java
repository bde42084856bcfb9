/*
 * A Binder interface with a single remote call that turns a wrapped object, a ServiceInterface and
 * an int into a ClickUriService.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface RemoteSignalService extends IInterface {
    ClickUriService createSignal(ObjectWrapper objectWrapper, ServiceInterface serviceInterface, int i) throws RemoteException;
}
