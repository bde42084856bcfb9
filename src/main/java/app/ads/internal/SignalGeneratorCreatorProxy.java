/*
 * Binder proxy for the signal generator creator interface: createSignal() writes two interface
 * handles and an int, sends them as transaction 2 and turns the returned binder into a
 * ClickUriService.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public final class SignalGeneratorCreatorProxy extends RemoteProxyBase implements RemoteSignalService {

    public SignalGeneratorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    @Override
    public final ClickUriService createSignal(ObjectWrapper objectHandle, ServiceInterface serviceInterface, int i) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectHandle);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, serviceInterface);
        // The int follows the two interfaces, and this write order must match the order the remote
        // side reads in.
        obtainRequestParcel.writeInt(210890000);
        Parcel transactForReply = transactForReply(2, obtainRequestParcel);
        IBinder readStrongBinder = transactForReply.readStrongBinder();
        ClickUriService remoteSignalService;
        // A null binder in the reply gives a null result instead of a proxy.
        if (readStrongBinder == null) {
            remoteSignalService = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns the local object
            // and it is used directly; otherwise calls go through a new SignalGeneratorProxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            remoteSignalService = queryLocalInterface instanceof ClickUriService ? (ClickUriService) queryLocalInterface : new SignalGeneratorProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read from it, since
        // transactForReply leaves recycling to the caller.
        transactForReply.recycle();
        return remoteSignalService;
    }
}
