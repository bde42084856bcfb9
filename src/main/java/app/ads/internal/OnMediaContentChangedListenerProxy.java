/*
 * Proxy for a remote media-content-changed listener; onMediaContentChanged sends transaction code
 * 2 with only the interface header and waits for no result.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class OnMediaContentChangedListenerProxy extends RemoteProxyBase implements IInterface {

    public OnMediaContentChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }

    public final void onMediaContentChanged() throws RemoteException {
        transactVoid(2, obtainRequestParcel());
    }
}
