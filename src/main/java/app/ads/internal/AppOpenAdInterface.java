package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

/**
 * The app open ad across a binder (IAppOpenAd), as AppOpenAdProxy sends it: 4 show (the activity and
 * the full-screen content callback), 5 getResponseInfo, 6 setImmersiveMode, 7 setEventListener.
 */
public interface AppOpenAdInterface extends IInterface {
    void show(ObjectWrapper activity, AdServiceCallback callback) throws RemoteException;

    void setPresentationCallback(AppOpenPresentationCallbackProxy callback) throws RemoteException;

    void setEventListener(AdEventListener3 listener) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    ResponseInfo getResponseInfo() throws RemoteException;

    AdManager getAdManager() throws RemoteException;
}
