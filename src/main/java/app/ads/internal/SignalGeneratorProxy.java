/*
 * Forwards signal-generator calls over a binder to a remote service, implementing ClickUriService
 * on top of RemoteProxyBase. Every method follows one pattern: get a request parcel from the base
 * class, write its arguments in a fixed order, then send it with transactVoid under a
 * method-specific integer code. The descriptor passed to the base constructor, the codes and the
 * write order together make up the contract with the remote side, so changing any of them changes
 * what the remote end receives.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

import com.google.android.gms.internal.ads.zzavf;
import com.google.android.gms.internal.ads.zzbak;

import java.util.List;

public final class SignalGeneratorProxy extends RemoteProxyBase implements ClickUriService {

    public SignalGeneratorProxy(IBinder iBinder) {
        // The descriptor string is fixed for every proxy and handed to the base class once, at
        // construction.
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        transactVoid(8, obtainRequestParcel);
    }

    @Override
    public final void getQueryInfo(ObjectWrapper objectWrapper) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        transactVoid(2, obtainRequestParcel);
    }

    /**
     * Parcels are read back sequentially, so the order wrapper, parcelable, then logger must stay
     * in step with the receiving side.
     */
    @Override
    public final void reportImpression(ObjectWrapper objectWrapper, zzbak zzbakVar, RemoteLogger remoteLogger) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeParcelable(obtainRequestParcel, zzbakVar);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, remoteLogger);
        transactVoid(1, obtainRequestParcel);
    }

    @Override
    public final void getClickSignals(List<Uri> list, ObjectWrapper objectWrapper, UriListCallback uriListCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeTypedList(list);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, uriListCallback);
        transactVoid(5, obtainRequestParcel);
    }

    /**
     * Writes exactly the same layout as getClickSignals, so only the transaction code decides
     * which remote operation handles the call.
     */
    @Override
    public final void getClickSignalsForUris(List<Uri> list, ObjectWrapper objectWrapper, UriListCallback uriListCallback) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeTypedList(list);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(obtainRequestParcel, uriListCallback);
        transactVoid(6, obtainRequestParcel);
    }

    @Override
    public final void reportClick(zzavf zzavfVar) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeParcelable(obtainRequestParcel, zzavfVar);
        transactVoid(7, obtainRequestParcel);
    }
}
