package app.dynamite.loader;

import app.dynamic.fragment.ObjectWrapper;
import app.common.binder.BaseProxy;
import app.common.binder.ParcelHelper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The IDynamiteLoaderV2 codes differ from the first loader. Here loadModule is 2 and the fallback
 * variant is 3, with the same argument layout.
 */
public final class DynamiteLoaderV2Proxy extends BaseProxy implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, extraWrapper);
        Parcel reply = transactAndReadException(2, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelHelper.writeStrongInterface(data, extraWrapper);
        // The layout matches loadModule exactly, so transaction code 3 is the only difference.
        Parcel reply = transactAndReadException(3, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
