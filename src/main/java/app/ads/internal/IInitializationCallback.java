package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzamj;

import java.util.List;

/**
 * The initialization callback across a binder: code 1 hands over the adapters' statuses
 * (InitializationCallbackStub / InitializationCallbackProxy).
 */
public interface IInitializationCallback extends IInterface {
    void onAdsLoaded(List<zzamj> statuses) throws RemoteException;
}
