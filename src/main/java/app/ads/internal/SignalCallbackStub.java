/*
 * Binder stub for the named signal callback interface. Incoming transaction codes 1 to 3 are
 * unpacked from the parcel and passed to the logging methods, which subclasses implement.
 */
package app.ads.internal;


import app.ads.identifier.ParcelUtils;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SignalCallbackStub extends InterfaceBinderBase implements RemoteLogger {
    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override  // app.ads.internal.InterfaceBinderBase
    public final boolean onInterfaceTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            // Arguments are read in the order the caller wrote them; reordering these reads would
            // shift every value.
            case 1: {
                this.logEvent(data.readString(), data.readString());
                break;
            }
            case 2: {
                this.logInit(data.readString());
                break;
            }
            case 3: {
                this.logEventWithParams(data.readString(), data.readString(), ParcelUtils.readParcelable(data, Bundle.CREATOR));
                break;
            }
            default: {
                // Unknown codes return false without writing a reply.
                return false;
            }
        }
        reply.writeNoException();
        return true;
    }
}
