/*
 * Receiving side of ResponseInfo. asInterface resolves a binder to either a local implementation
 * or a ResponseInfoProxy. onInterfaceTransact answers codes 1 to 3 by calling the subclass getters
 * and writing each result after a no-exception header. Codes and value order mirror
 * ResponseInfoProxy, so changing one side alone breaks the pairing.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

public abstract class ResponseInfoStub extends InterfaceBinderBase implements ResponseInfo {

    public ResponseInfoStub() {
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    /**
     * Returns null for a null binder. If the binder's local interface under this descriptor is a
     * ResponseInfo, that object is used directly and no parcelling happens. Otherwise calls go
     * through a new ResponseInfoProxy.
     */
    public static ResponseInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (localInterface instanceof ResponseInfo) {
            return (ResponseInfo) localInterface;
        }
        return new ResponseInfoProxy(binder);
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                String responseId = getResponseId();
                reply.writeNoException();
                reply.writeString(responseId);
                break;
            }
            case 2: {
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                break;
            }
            case 3: {
                List<zzzb> adapterResponses = getAdapterResponses();
                reply.writeNoException();
                // writeTypedList writes a count followed by each element. A null list is written
                // so the proxy's createTypedArrayList reads it back as null.
                reply.writeTypedList(adapterResponses);
                break;
            }
            default:
                // Returning false marks the code as not handled by this stub.
                return false;
        }
        return true;
    }
}
