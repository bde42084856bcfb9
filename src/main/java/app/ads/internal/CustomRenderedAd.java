/*
 * Binder interface for a custom-rendered ad: the host supplies the ad's view, reports clicks and
 * impressions, and reads the ad's text and label.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface CustomRenderedAd extends IInterface {

    void onClick() throws RemoteException;

    void setView(ObjectWrapper objectWrapper) throws RemoteException;

    String getText() throws RemoteException;

    String getLabel() throws RemoteException;

    void onImpression() throws RemoteException;
}
