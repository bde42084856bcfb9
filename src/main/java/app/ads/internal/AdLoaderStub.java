/*
 * Receiving side of the IAdLoader binder interface. onInterfaceTransact maps each incoming code to
 * one abstract method that a subclass implements, unparcelling any arguments in the order the
 * caller wrote them. It writes a no-exception header before any result. Unknown codes return false
 * and are left unhandled here.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzys;

public abstract class AdLoaderStub extends InterfaceBinderBase implements AdLoadCallback2 {

    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean onInterfaceTransact(int code, Parcel source, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                // Code 1 reads one zzys parcelable through its CREATOR and replies with only the
                // no-exception marker.
                loadAdFallback(ParcelUtils.readParcelable(source, zzys.CREATOR));
                // The header must come before any result because the caller reads the exception
                // status first.
                reply.writeNoException();
                break;
            }
            case 2: {
                String mediationAdapterClassName = getMediationAdapterClassName();
                reply.writeNoException();
                reply.writeString(mediationAdapterClassName);
                break;
            }
            case 3: {
                boolean isLoading = isLoaded();
                reply.writeNoException();
                // Written with ParcelUtils.writeBoolean so that a ParcelUtils.readBoolean on the
                // other side decodes it with the same encoding.
                ParcelUtils.writeBoolean(reply, isLoading);
                break;
            }
            case 4: {
                String responseId = getResponseId();
                reply.writeNoException();
                reply.writeString(responseId);
                break;
            }
            case 5: {
                // The parcelable is read before the int, matching the caller's write order.
                loadAdWithRetry(ParcelUtils.readParcelable(source, zzys.CREATOR), source.readInt());
                reply.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
