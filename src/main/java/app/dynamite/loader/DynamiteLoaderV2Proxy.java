/*
 * Client-side Binder proxy for the IDynamiteLoaderV2 interface. Both methods write a wrapper, the
 * module name, the version and a second wrapper, in that order. They send this under their own
 * transaction code and return the reply's binder wrapped as an ObjectWrapper, recycling the reply
 * after reading it.
 */
package app.dynamite.loader;

import app.dynamic.fragment.ObjectWrapper;
import app.ads.internal.RemoteProxyBase;
import analytics.internal.app.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderV2Proxy extends RemoteProxyBase implements IInterface {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * The argument layout is the same as in loadModuleWithFallback. Only the transaction code
     * separates the two calls.
     */
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // The second wrapper must go after the version, because the remote side reads fields in
        // write order.
        ParcelUtils.writeStrongInterface(data, extraWrapper);
        Parcel reply = transactForReply(2, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, extraWrapper);
        Parcel reply = transactForReply(3, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}
