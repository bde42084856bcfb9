/*
 * Client side of the IWorkManagerUtil binder interface. Each method packs its arguments into a
 * request parcel and transacts under the code the stub switches on: 1 for enqueueWork, 2 for
 * initialize.
 */
package ads.compat;

import app.ads.identifier.ParcelUtils;
import app.ads.internal.RemoteProxyBase;
import app.dynamic.fragment.ObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class WorkManagerUtilProxy extends RemoteProxyBase implements IWorkManagerUtil {
    public WorkManagerUtilProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean enqueueWork(ObjectWrapper appContext, String gmsCoreVersion, String workerClassName)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Write order must match the stub's read order: wrapper binder first, then the two
        // strings.
        ParcelUtils.writeStrongInterface(data, appContext);
        data.writeString(gmsCoreVersion);
        data.writeString(workerClassName);
        Parcel reply = transactForReply(1, data);
        boolean any = ParcelUtils.readBoolean(reply);
        // The reply is recycled only after the boolean is read, so it must not be used past this
        // point.
        reply.recycle();
        return any;
    }

    @Override
    public final void initialize(ObjectWrapper appContext) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, appContext);
        // initialize returns nothing, so no reply is read back.
        transactVoid(2, data);
    }
}
