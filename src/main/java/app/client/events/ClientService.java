/*
 * Declares a binder interface whose one call sends an ObjectWrapper with a zax request and returns
 * an ObjectWrapper.
 */
package app.client.events;

import app.dynamic.fragment.ObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public interface ClientService extends IInterface {
  ObjectWrapper sendRequest(ObjectWrapper objectWrapper, zax request) throws RemoteException;
}
