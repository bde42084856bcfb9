/*
 * Decodes incoming Binder transactions for the instream ad interface and dispatches codes 3
 * through 7 to the abstract methods a subclass implements, returning false for any other code.
 * Each handled call writes the no-exception header before any returned interface.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.dynamic.fragment.ObjectWrapper;

public abstract class InstreamAdStub extends InterfaceBinderBase implements IRemoteAdService {
    public InstreamAdStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    @Override // app.ads.internal.InterfaceBinderBase
    public final boolean onInterfaceTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        if (i != 7) {
                            return false;
                        }
                        // Code 7 writes the IMediaContent from getInfo into the reply as a strong
                        // binder.
                        IMediaContent info = getInfo();
                        parcel2.writeNoException();
                        ParcelUtils.writeStrongInterface(parcel2, info);
                    } else {
                        // Code 6 reads one binder, wraps it as an ObjectWrapper and passes it to
                        // onAdLoaded. The reply holds only the no-exception header.
                        onAdLoaded(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                    }
                } else {
                    // Code 5 reads two binders in order: the ObjectWrapper first, then the
                    // callback. Swapping these reads would misdecode the call.
                    ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    AdCallback instreamAdCallbackProxy;
                    // A null binder gives a null callback. A local object that is already an
                    // AdCallback is used directly. Anything else is reached through an
                    // InstreamAdCallbackProxy.
                    if (readStrongBinder == null) {
                        instreamAdCallbackProxy = null;
                    } else {
                        IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
                        instreamAdCallbackProxy = localInterface instanceof AdCallback ? (AdCallback) localInterface : new InstreamAdCallbackProxy(readStrongBinder);
                    }
                    onAdResult(asInterface, instreamAdCallbackProxy);
                    parcel2.writeNoException();
                }
            } else {
                // Code 4 only calls destroy.
                destroy();
                parcel2.writeNoException();
            }
        } else {
            // Code 3 writes getConfig's VideoController into the reply.
            VideoController config = getConfig();
            parcel2.writeNoException();
            ParcelUtils.writeStrongInterface(parcel2, config);
        }
        return true;
    }
}
