/*
 * Binder callback contract that hands one AdEventData value to its implementer.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface CustomEventListener extends IInterface {
  void onEvent(AdEventData eventData) throws RemoteException;
}
