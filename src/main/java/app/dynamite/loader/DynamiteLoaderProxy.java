/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method takes a request parcel
 * from RemoteProxyBase and writes its arguments in a fixed order. It then sends the parcel with a
 * numeric transaction code through transactForReply and reads one binder or int from the reply.
 * The write order and the code must match what the remote side reads, so reordering writes or
 * changing a code breaks that call. Each reply is recycled only after its value has been read.
 */
package app.dynamite.loader;

import app.dynamic.fragment.ObjectWrapper;
import app.ads.internal.RemoteProxyBase;
import analytics.internal.app.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxyBase implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Writes the wrapper's binder, the module name and the version, then wraps the returned binder
     * as an ObjectWrapper.
     */
    public final ObjectWrapper loadModule(ObjectWrapper objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = transactForReply(2, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The value is read before recycling because a recycled parcel goes back to the pool and
        // must not be read again.
        reply.recycle();
        return asInterface;
    }

    /**
     * Same layout as loadModule. Only the transaction code differs, so the remote side tells the
     * two apart by that code alone.
     */
    public final ObjectWrapper loadModuleV2(ObjectWrapper objectWrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = transactForReply(4, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Sends the wrapper, the module name and the flag, written through ParcelUtils.writeBoolean,
     * and returns the single int from the reply.
     */
    public final int getModuleVersion(ObjectWrapper objectWrapper, String moduleName, boolean force) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        ParcelUtils.writeBoolean(data, force);
        Parcel reply = transactForReply(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Same first three arguments as loadModule, with a second wrapper appended last.
     */
    public final ObjectWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String moduleName, int version, ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, extraWrapper);
        Parcel reply = transactForReply(8, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * The flag comes before the long timeout in the parcel. The remote side must read them in that
     * order.
     */
    public final ObjectWrapper loadModuleWithTimeout(ObjectWrapper objectWrapper, String moduleName, boolean force, long timeout) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        ParcelUtils.writeBoolean(data, force);
        data.writeLong(timeout);
        Parcel reply = transactForReply(7, data);
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    /**
     * Same layout as getModuleVersion but sent under a different transaction code.
     */
    public final int getRemoteModuleVersion(ObjectWrapper objectWrapper, String moduleName, boolean force) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        data.writeString(moduleName);
        ParcelUtils.writeBoolean(data, force);
        Parcel reply = transactForReply(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Sends a request with no arguments of its own and returns the int reply.
     */
    public final int getLoaderVersion() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequestParcel());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
