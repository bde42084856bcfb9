/*
 * Server-side base for IWorkManagerUtil. Subclasses implement the two methods, and
 * onInterfaceTransact unpacks each incoming parcel and calls the method matching its transaction
 * code.
 */
package ads.compat;

import app.ads.internal.InterfaceBinderBase;
import app.ads.identifier.ParcelUtils;
import app.dynamic.fragment.ObjectWrapper;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class WorkManagerUtilStub extends InterfaceBinderBase implements IWorkManagerUtil {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case 1:
                // Arguments are read in the order the proxy writes them, with the binder turned
                // back into an ObjectWrapper.
                boolean any = enqueueWork(ObjectWrapper.Stub.asInterface(data.readStrongBinder()),
                        data.readString(), data.readString());
                // The no-exception header goes before the result, in the order the caller's reply
                // reading expects.
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, any);
                return true;
            case 2:
                initialize(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                // Returning false reports an unknown transaction code as unhandled.
                return false;
        }
    }
}
