package app.ads.internal;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The adapter initialization callback across a binder (IAdapterInitializationCallback): what
 * AdapterInitializationCallbackStub serves and AdapterInitCallbackProxy sends.
 */
public interface InitCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
