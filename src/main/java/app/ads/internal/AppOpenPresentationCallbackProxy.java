/*
 * Client-side Binder proxy for the app-open presentation callback interface named by the
 * descriptor string. onAdPresented sends transaction code 1 with a parcel from obtainRequestParcel
 * and expects no result.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class AppOpenPresentationCallbackProxy extends RemoteProxyBase implements IInterface {
    public AppOpenPresentationCallbackProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    public final void onAdPresented() throws RemoteException {
        transactVoid(1, obtainRequestParcel());
    }
}
