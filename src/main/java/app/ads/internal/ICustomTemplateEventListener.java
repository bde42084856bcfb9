/*
 * Binder callback contract for custom-click events, which carry a name, and for impression events.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTemplateEventListener  extends IInterface {
    void onCustomClick(String name) throws RemoteException;

    void onImpression() throws RemoteException;
}
