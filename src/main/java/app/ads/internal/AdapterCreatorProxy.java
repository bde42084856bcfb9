package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads.identifier.ParcelUtils;

/**
 * Client side of AdapterCreatorStub: codes 1-4 each send one class name.
 */
public final class AdapterCreatorProxy extends RemoteProxyBase implements ServiceInterface {
    public AdapterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    private Parcel call(int code, String className) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(className);
        return transactForReply(code, data);
    }

    private IBinder binder(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    private boolean flag(int code, String className) throws RemoteException {
        Parcel reply = call(code, className);
        boolean value = ParcelUtils.readBoolean(reply);
        reply.recycle();
        return value;
    }

    @Override
    public final RemoteAdHandle getSessionInfo(String className) throws RemoteException {
        IBinder binder = binder(1, className);
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
        return binder == null || local instanceof RemoteAdHandle ? (RemoteAdHandle) local : new MediationAdapterProxy(binder);
    }

    @Override
    public final boolean isReady(String className) throws RemoteException {
        return flag(2, className);
    }

    @Override
    public final RemoteAdService2 getMetadata(String className) throws RemoteException {
        IBinder binder = binder(3, className);
        IInterface local = binder == null ? null : binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
        return binder == null || local instanceof RemoteAdService2 ? (RemoteAdService2) local : new RtbAdapterProxy(binder);
    }

    @Override
    public final boolean hasPermission(String className) throws RemoteException {
        return flag(4, className);
    }
}
