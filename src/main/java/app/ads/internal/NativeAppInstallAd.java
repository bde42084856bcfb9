package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import java.util.List;

/**
 * The native app install ad across a binder (INativeAppInstallAd): NativeAppInstallAdStub answers
 * it, one method per transaction code in the order below (codes 2 to 19).
 */
public interface NativeAppInstallAd extends IInterface {
    ObjectWrapper getAdWrapper() throws RemoteException;

    String getHeadline() throws RemoteException;

    List getImages() throws RemoteException;

    String getBody() throws RemoteException;

    AdImageSource getIcon() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void destroy() throws RemoteException;

    VideoController getAdDelegate() throws RemoteException;

    void performClick(Bundle bundle) throws RemoteException;

    boolean recordImpression(Bundle bundle) throws RemoteException;

    void reportTouchEvent(Bundle bundle) throws RemoteException;

    IAttributionInfo getAttributionInfo() throws RemoteException;

    ObjectWrapper getSecondaryAdWrapper() throws RemoteException;

    String getAdapterClassName() throws RemoteException;
}
