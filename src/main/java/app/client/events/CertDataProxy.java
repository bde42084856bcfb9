/*
 * Binder proxy for CertData: each call sends an empty request parcel, reads one value from the
 * reply and recycles the reply before returning that value.
 */
package app.client.events;

import app.ads.internal.RemoteProxyBase;
import app.dynamic.fragment.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy class for accessing the ICertData service.
 */
public final class CertDataProxy extends RemoteProxyBase implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // getVersion uses transaction code 2 and getCertData uses code 1, and these codes must
        // match the ones the remote side handles.
        Parcel reply = transactForReply(2, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ObjectWrapper getCertData() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequestParcel());
        // The strong binder read from the reply is turned into an ObjectWrapper through
        // ObjectWrapper.Stub.asInterface rather than being returned raw.
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
