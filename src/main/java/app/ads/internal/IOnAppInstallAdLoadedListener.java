/*
 * Remote callback that receives an app install ad once that ad has loaded.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface IOnAppInstallAdLoadedListener extends IInterface {
    void onAppInstallAdLoaded(NativeAppInstallAd ad) throws RemoteException;
}
