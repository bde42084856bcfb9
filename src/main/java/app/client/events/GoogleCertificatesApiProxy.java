/*
 * Client-side binder proxy for GoogleCertificatesApi, tied to the interface token
 * com.google.android.gms.common.internal.IGoogleCertificatesApi. Each method writes the token and
 * its arguments into a fresh Parcel, runs a transaction with its own code (5, 6 or 7) through
 * BaseBinderProxy, reads the reply and recycles it. The codes and the argument order must match
 * the service side, or the remote end reads the wrong fields.
 */
package app.client.events;

import app.dynamic.fragment.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class GoogleCertificatesApiProxy extends app.shared.services.base.ipc.sessionProvider.BaseBinderProxy
        implements GoogleCertificatesApi
{
    public GoogleCertificatesApiProxy(IBinder paramIBinder)
    {
        super(paramIBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean checkCertificate(zzs paramzzs, ObjectWrapper paramIObjectWrapper)
            throws RemoteException
    {
        Parcel localParcel2 = obtainAndWriteInterfaceToken();
        app.shared.services.base.ipc.sessionProvider.ParcelCodec.writeParcelable(localParcel2, paramzzs);
        app.shared.services.base.ipc.sessionProvider.ParcelCodec.writeInterface(localParcel2, paramIObjectWrapper);
        // Transaction code 5; the reply parcel is recycled right after the boolean is read, so
        // nothing may touch it afterwards.
        Parcel localParcel1 = transactAndReadException(5, localParcel2);
        boolean bool = app.shared.services.base.ipc.sessionProvider.ParcelCodec.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }

    @Override
    public final zzq getCertificates(zzn paramzzn)
            throws RemoteException
    {
        Parcel localParcel2 = obtainAndWriteInterfaceToken();
        app.shared.services.base.ipc.sessionProvider.ParcelCodec.writeParcelable(localParcel2, paramzzn);
        Parcel localParcel1 = transactAndReadException(6, localParcel2);
        // Transaction 6 replies with a parcelable that is decoded through zzq.CREATOR before the
        // reply is recycled.
        zzq localzzq = app.shared.services.base.ipc.sessionProvider.ParcelCodec.readParcelable(localParcel1, zzq.CREATOR);
        localParcel1.recycle();
        return localzzq;
    }

    @Override
    public final boolean isTrusted()
            throws RemoteException
    {
        Parcel localParcel2 = obtainAndWriteInterfaceToken();
        // Transaction 7 sends only the interface token, with no arguments.
        Parcel localParcel1 = transactAndReadException(7, localParcel2);
        boolean bool = app.shared.services.base.ipc.sessionProvider.ParcelCodec.readBoolean(localParcel1);
        localParcel1.recycle();
        return bool;
    }
}
