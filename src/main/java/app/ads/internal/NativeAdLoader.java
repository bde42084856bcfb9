package app.ads.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;
import app.dynamic.fragment.ObjectWrapper;

/**
 * The offline utilities across a binder (IOfflineUtils): what NativeAdLoaderHelper serves and
 * OfflineUtilsProxy sends.
 */
public interface NativeAdLoader extends IInterface {
    void startIntent(Intent intent) throws RemoteException;

    void addOfflineEntry(ObjectWrapper persistentObjectResolver, String url, String databaseEntry) throws RemoteException;

    void clearCache() throws RemoteException;
}
