package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public interface AdLoaderService extends IInterface {
    IH5AdsManager createAdLoader(ObjectWrapper context, ServiceInterface adUnitId, int clientJar, WebViewBridge internalFeatures) throws RemoteException;
}
