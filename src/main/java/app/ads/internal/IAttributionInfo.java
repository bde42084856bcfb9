/*
 * Remote interface that returns the attribution images and the info text, and any call can throw
 * RemoteException.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAttributionInfo extends IInterface {
    List<AdImageSource> getAttributions() throws RemoteException;

    String getInfoText() throws RemoteException;
}
