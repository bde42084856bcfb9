package app.client.events;

import android.os.IBinder;
import android.os.RemoteException;

import app.ads.internal.RemoteProxyBase;

/**
 * Client side of a cancel token in another process: cancel is transaction 2, sent one way, as
 * CancelToken.CancelTokenStub reads it (it writes no reply).
 */
public final class CancelTokenProxy extends RemoteProxyBase implements CancelToken {
    public CancelTokenProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICancelToken");
    }

    @Override
    public final void cancel() throws RemoteException {
        transactOneway(2, obtainRequestParcel());
    }
}
